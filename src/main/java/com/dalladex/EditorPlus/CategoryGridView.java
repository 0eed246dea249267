/*
 * Shows a grid of sixteen quote categories and opens a list screen for the one the user taps.
 * GridAdapter builds the tiles from a drawable id array and a string array resource. A tap copies
 * the matching bundled XML asset into an app-private folder and starts LIstView for a result,
 * passing the category name, index and file path. When LIstView returns with the expected codes,
 * onActivityResult wraps the returned quotation in a new intent, hands it to this activity's own
 * caller and finishes. AsyncTaskRunner downloads downloadUrl into quotesDir, which onCreate
 * creates, then parses the file and opens LIstView on it.
 */
package com.dalladex.EditorPlus;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class CategoryGridView extends AppCompatActivity {
    GridView gridView;
    GridAdapter adapter;
    /**
     * Set by the GridAdapter constructor, so it holds the application context's resources once
     * onCreate has built the adapter.
     */
    Resources resources;
    /**
     * Read only by AsyncTaskRunner and must be set before it runs; the saved file's name is chosen
     * only when this equals one of the exact strings compared in doInBackground.
     */
    String downloadUrl;
    /**
     * Folder on external storage that onCreate creates and AsyncTaskRunner writes downloads into.
     */
    File quotesDir;
    File filePath;
    Context context;
    ImageButton cancelButton;


    /**
     * The result code LIstView must send back for its result to count as a pick; other codes are
     * ignored.
     */
    int resultCode = 11;
    /**
     * Passed to startActivityForResult on every tile tap and checked again in onActivityResult, so
     * both places must keep using this same value.
     */
    int requestCode = 13;

    /**
     * The parameters shadow the two fields of the same names, which is why the check below
     * compares against this.requestCode and this.resultCode.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that matches both codes is forwarded; anything else, such as a back press
        // in LIstView, leaves this screen open.
        if (requestCode == this.requestCode && resultCode == this.resultCode) {
            System.out.println("*********************");
            // When both codes match, data must be non-null and should carry a "categoryData"
            // string; that value is copied under the same key.
            String quotation = data.getStringExtra("categoryData");
            // This intent is only a carrier for setResult and is never started here, so the
            // Imageffect class in it just names a component in the result.
            Intent quotationIntent = new Intent(getApplicationContext(), Imageffect.class);
            System.out.println("Selected Quotation_______" + quotation);
            quotationIntent.putExtra("categoryData", quotation);
            // At this point the parameter resultCode equals the field, so the caller receives 11
            // together with the quotation.
            setResult(resultCode, quotationIntent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_grid_view);
        gridView = (GridView) findViewById(R.id.Sticker_id);
        // The adapter is built before the views below are looked up because its constructor also
        // fills the shared resources field.
        adapter = new GridAdapter(getApplicationContext());
        gridView.setAdapter(adapter);
        //Remove notification bar
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Remove title bar
        this.getSupportActionBar().hide();

        TextView textView = (TextView) findViewById(R.id.category_id);

        // The leading slash in the child name is still joined under the parent, giving a folder
        // named InstantQuotes at the external storage root.
        quotesDir = new File(Environment.getExternalStorageDirectory(), "/InstantQuotes");
        // The result of mkdirs is ignored; it returns false when the folder already exists, and
        // that case is expected on every launch after the first.
        quotesDir.mkdirs();

        cancelButton = (ImageButton) findViewById(R.id.cancelBtn_id);
        // Finishing without setResult leaves the default canceled result, so the caller gets no
        // quotation.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tap builds an intent for LIstView, uses the switch to fill it for the tapped tile,
        // and then starts LIstView for a result.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent i = new Intent(CategoryGridView.this, LIstView.class);

                // getDir returns a folder inside the app's private data area and creates it if
                // needed, so copied assets are not shared through external storage.
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Editor Plus", Context.MODE_PRIVATE);
                final File appFolder = new File(directory, "/InstantQuotesAsset");
                // mkdirs runs on every tap; when the folder already exists it simply returns false
                // and nothing changes.
                appFolder.mkdirs();
                // Positions 0 to 15 must stay in the same order as imageIds in GridAdapter,
                // because the tile the user sees and the asset copied here are matched only by
                // position. For example, position 8 shows the love image, sends "Love" and index
                // 8, and copies Love.xml to appFolder/Love.xml.
                switch (position) {
                    case 0:
                        i.putExtra("stickerTextName", "Anniversary");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("aniversaryFile.xml");
                            // available() is used as the whole asset size, so the buffer length is
                            // only that estimate of the asset's bytes.
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "aniversaryFile.xml");
                            // Opening the output stream truncates any earlier copy, so every tap
                            // rewrites the file from the asset.
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            // The path is added only after the write succeeds. On an IOException
                            // the trace is printed and LIstView is still started, but without
                            // urlValue.
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        i.putExtra("stickerTextName", "Attitude");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("attitudeFile.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "attitudeFile.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 2:
                        i.putExtra("stickerTextName", "Birthday");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("birthFile.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "birthFile.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 3:
                        i.putExtra("stickerTextName", "Dreams");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Dreams.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Dreams.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;


                    case 4:
                        i.putExtra("stickerTextName", "Education");
                        i.putExtra("findIndex",position);

                        try {
                            InputStream is = getAssets().open("Education.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Education.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 5:
                        i.putExtra("stickerTextName", "Friendship");
                        i.putExtra("findIndex",position);

                        try {
                            InputStream is = getAssets().open("Friendship.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Friendship.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 6:
                        i.putExtra("stickerTextName", "Genius");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Genius.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Genius.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 7:
                        i.putExtra("stickerTextName", "Life");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Life.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Life.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;

                    case 8:
                        i.putExtra("stickerTextName", "Love");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Love.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Love.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }



                        break;

                    case 9:
                        i.putExtra("stickerTextName", "Man");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Man.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Man.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 10:
                        // The name shown to LIstView and the asset file name differ here, so a
                        // change to one must not be made to the other by simple search and
                        // replace.
                        i.putExtra("stickerTextName", "Miss U");
                        i.putExtra("findIndex",position);

                        try {
                            InputStream is = getAssets().open("Missu.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Missu.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;

                    case 11:
                        i.putExtra("stickerTextName", "Money");
                        i.putExtra("findIndex",position);

                        try {
                            InputStream is = getAssets().open("Money.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Money.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 12:
                        // The extra says "Saying" while the asset is Sayings.xml, which is the
                        // same file name AsyncTaskRunner maps for its download.
                        i.putExtra("stickerTextName", "Saying");
                        i.putExtra("findIndex",position);

                        try {
                            InputStream is = getAssets().open("Sayings.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Sayings.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 13:
                        i.putExtra("stickerTextName", "Success");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Success.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Success.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 14:
                        i.putExtra("stickerTextName", "Wisdom");
                        i.putExtra("findIndex",position);
                        try {
                            InputStream is = getAssets().open("Wisdom.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Wisdom.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;

                    case 15:
                        i.putExtra("stickerTextName", "Woman");
                        i.putExtra("findIndex",position);

                        try {
                            InputStream is = getAssets().open("Woman.xml");
                            int size = is.available();
                            byte[] buffer = new byte[size];
                            // We may or may not read them all.
                            is.read(buffer);
                            final File myFile = new File(appFolder, "Woman.xml");
                            FileOutputStream fos1 = new FileOutputStream(myFile);
                            fos1.write(buffer);
                            i.putExtra("urlValue", myFile.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        // Any position past 15 returns without starting an activity, so adding a
                        // tile also requires adding a case here.
                        return;
                }

                // requestCode here is the outer field, 13, which onActivityResult checks before
                // forwarding the chosen quotation.
                startActivityForResult(i, requestCode);
            }
        });
    }

    /**
     * Builds its list once in the constructor and never changes it afterwards, so the grid always
     * shows the same sixteen tiles in a fixed order.
     */
    class GridAdapter extends BaseAdapter {
        ArrayList<Imageclass> items = new ArrayList<Imageclass>();

        GridAdapter(Context context) {
            resources = context.getResources();
            // The order of these drawables sets the tile order and must match both the switch in
            // onCreate and the entries of the Category_type string array.
            int[] imageIds = {R.drawable.annivarsary, R.drawable.attitude,
                    R.drawable.birthday, R.drawable.dreams, R.drawable.education, R.drawable.friendship,
                    R.drawable.genius, R.drawable.life, R.drawable.love, R.drawable.men, R.drawable.missu,
                    R.drawable.money, R.drawable.saying,R.drawable.success,R.drawable.wisdom,R.drawable.women};
            int total_number = imageIds.length;

            // Array of Name of the Stickers
            String[] imgText = resources.getStringArray(R.array.Category_type);

            for (int i = 0; i < total_number; i++) {
                // Pairs the image and the label at the same index into one tile item.
                items.add(new Imageclass(imageIds[i], imgText[i]));
            }

        }

        @Override
        public int getCount() {
            // Returns the sixteen items built in the constructor.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, and the click listener in onCreate relies only on
            // the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Imageclass tempItem = items.get(position);
            // A new row is inflated on every call, and the recycled convertView is not reused.
            View v1 = getLayoutInflater().inflate(R.layout.row, null);
            ImageView imageView = (ImageView) v1.findViewById(R.id.imageView);
            LinearLayout linearLayout = (LinearLayout) v1.findViewById(R.id.linearlayout);

            // Uses the activity's resources here rather than the shared field; both report the
            // same display size.
            DisplayMetrics displaymetrics = CategoryGridView.this.getResources().getDisplayMetrics();

            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;

            TextView textView = (TextView) v1.findViewById(R.id.stickername);

            // Width and height are both set from width / 2, which keeps the image square; on a
            // 1080 pixel wide screen each tile image becomes 540 by 540 pixels.
            imageView.getLayoutParams().width = width / 2;
            imageView.getLayoutParams().height = width / 2;
            imageView.setImageResource(tempItem.getImages());
            textView.setText(tempItem.getText());

            // These padding values are raw pixels, not density-independent units, so the gap looks
            // smaller on denser screens.
            linearLayout.setPadding(10, 10, 10, 10);
            return v1;
        }
    }

    /**
     * Holds one tile's drawable resource id and its label, as read by getView.
     */
    class Imageclass {
        private int images;
        private String text;

        /**
         * Images is a drawable resource id passed to setImageResource, and imageText is the
         * caption shown under the tile.
         */
        public Imageclass(int Images, String imageText) {
            this.images = Images;
            this.text = imageText;
        }

        public int getImages() {
            return images;
        }

        public String getText() {
            return text;
        }

        public void setImages(int images) {
            this.images = images;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


    /**
     * Downloads downloadUrl on a background thread into quotesDir, then on the UI thread parses
     * the saved file and opens LIstView with its path. An AsyncTask instance runs only once, so a
     * new one is needed for each download.
     */
    public class AsyncTaskRunner extends AsyncTask<String, Void, File> {
        /**
         * Set in doInBackground from the URL match and returned, so onPostExecute gets the same
         * file.
         */
        File myFile;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected File doInBackground(String... params) {
            try {

                // downloadUrl is read from the enclosing activity when the task runs, not when the
                // task is created.
                URL url = new URL(downloadUrl);
                String urlValue = url.toString();
                System.out.println("Url Value1:" + urlValue);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // connect() opens the link before the file is chosen, so a network failure ends
                // the task through the IOException handler before anything is written.
                connection.connect();

                System.out.println("File Path" + filePath);

                // The file name comes from an exact string match on the whole address, and each
                // matched address maps to an XML file of the same name in quotesDir. Thirteen
                // categories are listed; Anniversary, Attitude and Birthday have no entry here.
                if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Dreams.xml")) {
                    myFile = new File(quotesDir, "Dreams.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Education.xml")) {
                    myFile = new File(quotesDir, "Education.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Friendship.xml")) {
                    myFile = new File(quotesDir, "Friendship.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Genius.xml")) {
                    myFile = new File(quotesDir, "Genius.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Love.xml")) {
                    myFile = new File(quotesDir, "Love.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Life.xml")) {
                    myFile = new File(quotesDir, "Life.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Man.xml")) {
                    myFile = new File(quotesDir, "Man.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Missu.xml")) {
                    myFile = new File(quotesDir, "Missu.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Money.xml")) {
                    myFile = new File(quotesDir, "Money.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Sayings.xml")) {
                    myFile = new File(quotesDir, "Sayings.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Success.xml")) {
                    myFile = new File(quotesDir, "Success.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Wisdom.xml")) {
                    myFile = new File(quotesDir, "Wisdom.xml");

                } else if (downloadUrl.equals("http://www.quotes.example/files/InstaQuoteApp/Woman.xml")) {
                    myFile = new File(quotesDir, "Woman.xml");
                }

                // createNewFile only creates the file when it is missing; the stream opened next
                // truncates an existing one anyway, so a download always replaces the old copy.
                myFile.createNewFile();

                FileOutputStream fos = new FileOutputStream(myFile);
                InputStream is = connection.getInputStream();


                int total_size = connection.getContentLength();
                // The body is copied in 1024-byte chunks; a 2500-byte response is written as 1024,
                // 1024 and 452 bytes before read returns -1 and the loop ends.
                byte[] buffer = new byte[1024];
                int read_size;

                while ((read_size = is.read(buffer)) > 0) {

                    // Only read_size bytes are written, so the unused end of the last chunk's
                    // buffer is never copied.
                    fos.write(buffer, 0, read_size);
                }

                fos.close();

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                System.out.println(e);
                return null;
            }
            // Returned only after the copy loop finishes and the output stream is closed, so the
            // file is complete on disk when onPostExecute reads it.
            return myFile;
        }

        @Override
        protected void onPostExecute(File myFile) {
            // A failed download hands on no file, and no list is opened.
            if (myFile == null) {
                return;
            }

            XmlFileParsing parsing = new XmlFileParsing(getApplicationContext());
            // Expects parseXML to return a list whose first element is a String array, which the
            // cast below relies on.
            ArrayList values = parsing.parseXML(myFile);

            String[] strValues = (String[]) values.get(0);
            System.out.println("000000000" + strValues);

            // This launch uses startActivity rather than startActivityForResult, so a pick made in
            // this LIstView never reaches onActivityResult. It also passes only urlValue, without
            // the name and index that a tile tap sends.
            Intent resultIntent = new Intent(getApplicationContext(), LIstView.class);
            resultIntent.putExtra("urlValue", myFile.toString());
            startActivity(resultIntent);
        }
    }

}
