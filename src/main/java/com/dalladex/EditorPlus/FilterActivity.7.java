package com.dalladex.EditorPlus;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Shows the image named by the "EditImage" extra in a GL view, lets the seek bar set the filter
 * strength, and on save hands the rendered result back to the caller. The caller gets result code
 * 3 for "OK" and 2 for "NO".
 */
public class FilterActivity extends AppCompatActivity {

    ImageGLSurfaceView glSurfaceView;
    RelativeLayout rootLayout;
    int selectedIndex;
    SeekBar intensitySeekBar;
    TextView configLabel,sketchLabel,cubesLabel,oldLabel,gradientLabel,blendLabel;
    private String currentConfig;
    Bitmap originalBitmap,processedBitmap,scaledBitmap;
    Context context;
    ImageButton saveButton,imageButton,cubesIcon,gradientIcon,blendIcon,oldIcon,sketchIcon;
    Button backButton1,backButton2,backButton3,backButton4,backButton5,backButton6,backButton7,backButton8,backButton9,backButton10,backButton11,backButton12,backButton13,backButton14,backButton15,backButton16,backButton17,backButton18,backButton19,backButton20,backButton21,backButton22,backButton23,gradientButton1,gradientButton2,gradientButton3,gradientButton4,gradientButton5,gradientButton6,gradientButton7,gradientButton8,gradientButton9,gradientButton10,gradientButton11,gradientButton12,gradientButton13,gradientButton14,gradientButton15,oldButton1,oldButton2,oldButton3,oldButton4,oldButton5,oldButton6,oldButton7,oldButton8,oldButton9,oldButton10,oldButton11,bokehButton1,bokehButton2,bokehButton3,bokehButton4,bokehButton5,bokehButton6,bokehButton7,bokehButton8,bokehButton9,bokehButton10,bokehButton11,bokehButton12,bokehButton13,bokehButton14,bokehButton15,filterButton1,filterButton2,filterButton3,filterButton4,filterButton5,filterButton6,filterButton7,filterButton8,filterButton9;
    HorizontalScrollView scrollView;
    Uri imageUri,outputUri;
    LinearLayout bottomBar;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter);
            getSupportActionBar().hide();
            if (Build.VERSION.SDK_INT < 16){
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            System.gc();
            showFullscreenAd();

            rootLayout = (RelativeLayout)findViewById(R.id.Root);
            intensitySeekBar = (SeekBar) findViewById(R.id.seek);
            intensitySeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
            intensitySeekBar.getThumb().setColorFilter(getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
            cubesLabel = (TextView) findViewById(R.id.cube_text);
            gradientLabel = (TextView) findViewById(R.id.gradient_textView);
            blendLabel= (TextView) findViewById(R.id.blend_text1);
            oldLabel = (TextView) findViewById(R.id.old_textView2);
            sketchLabel= (TextView) findViewById(R.id.sketch_textView3);
            imageButton = (ImageButton) findViewById(R.id.cbtn1);
            configLabel = (TextView) findViewById(R.id.Title1);

            backButton1 = (Button) findViewById(R.id.back1);
            backButton2 = (Button) findViewById(R.id.back2);
            backButton3 = (Button) findViewById(R.id.back3);
            backButton4 = (Button) findViewById(R.id.back4);
            backButton5 = (Button) findViewById(R.id.back5);
            backButton6 = (Button) findViewById(R.id.back6);
            backButton7 = (Button) findViewById(R.id.back7);
            backButton8 = (Button) findViewById(R.id.back8);
            backButton9 = (Button) findViewById(R.id.back9);
            backButton10 = (Button) findViewById(R.id.back10);
            backButton11 = (Button) findViewById(R.id.back11);
            backButton12 = (Button) findViewById(R.id.back12);
            backButton13 = (Button) findViewById(R.id.back13);
            backButton14 = (Button) findViewById(R.id.back14);
            backButton15 = (Button) findViewById(R.id.back15);
            backButton16 = (Button) findViewById(R.id.back16);
            backButton17 = (Button) findViewById(R.id.back17);
            backButton18 = (Button) findViewById(R.id.back18);
            backButton19 = (Button) findViewById(R.id.back19);
            backButton20 = (Button) findViewById(R.id.back20);
            backButton21 = (Button) findViewById(R.id.back21);
            backButton22 = (Button) findViewById(R.id.back22);
            backButton23 = (Button) findViewById(R.id.back23);
            gradientButton1 = (Button) findViewById(R.id.g1);
            gradientButton2 = (Button) findViewById(R.id.g2);
            gradientButton3 = (Button) findViewById(R.id.g3);
            gradientButton4 = (Button) findViewById(R.id.g4);
            gradientButton5 = (Button) findViewById(R.id.g5);
            gradientButton6 = (Button) findViewById(R.id.g6);
            gradientButton7 = (Button) findViewById(R.id.g7);
            gradientButton8 = (Button) findViewById(R.id.g8);
            gradientButton9 = (Button) findViewById(R.id.g9);
            gradientButton10 = (Button) findViewById(R.id.g10);
            gradientButton11 = (Button) findViewById(R.id.g11);
            gradientButton12 = (Button) findViewById(R.id.g12);
            gradientButton13 = (Button) findViewById(R.id.g13);
            gradientButton14 = (Button) findViewById(R.id.g14);
            gradientButton15 = (Button) findViewById(R.id.g15);
            bokehButton1 = (Button) findViewById(R.id.b1);
            bokehButton2 = (Button) findViewById(R.id.b2);
            bokehButton3 = (Button) findViewById(R.id.b3);
            bokehButton4 = (Button) findViewById(R.id.b4);
            bokehButton5 = (Button) findViewById(R.id.b5);
            bokehButton6 = (Button) findViewById(R.id.b6);
            bokehButton7 = (Button) findViewById(R.id.b7);
            bokehButton8 = (Button) findViewById(R.id.b8);
            bokehButton9 = (Button) findViewById(R.id.b9);
            bokehButton10 = (Button) findViewById(R.id.b10);
            bokehButton11 = (Button) findViewById(R.id.b11);
            bokehButton12 = (Button) findViewById(R.id.b12);
            bokehButton13 = (Button) findViewById(R.id.b13);
            bokehButton14 = (Button) findViewById(R.id.b14);
            bokehButton15 = (Button) findViewById(R.id.b15);

            oldButton1 = (Button) findViewById(R.id.old1);
            oldButton2 = (Button) findViewById(R.id.old2);
            oldButton3 = (Button) findViewById(R.id.old3);
            oldButton4 = (Button) findViewById(R.id.old4);
            oldButton5 = (Button) findViewById(R.id.old5);
            oldButton6 = (Button) findViewById(R.id.old6);
            oldButton7 = (Button) findViewById(R.id.old7);
            oldButton8 = (Button) findViewById(R.id.old8);
            oldButton9 = (Button) findViewById(R.id.old9);
            oldButton10 = (Button) findViewById(R.id.old10);
            oldButton11 = (Button) findViewById(R.id.old11);
            filterButton1 = (Button) findViewById(R.id.s1);
            filterButton2 = (Button) findViewById(R.id.s2);
            filterButton3 = (Button) findViewById(R.id.s3);
            filterButton4= (Button) findViewById(R.id.s4);
            filterButton5= (Button) findViewById(R.id.s5);
            filterButton6= (Button) findViewById(R.id.s6);
            filterButton7= (Button) findViewById(R.id.s7);
            filterButton8 = (Button) findViewById(R.id.s8);
            filterButton9 = (Button) findViewById(R.id.s9);

            cubesIcon = (ImageButton) findViewById(R.id.cbtn1);
            gradientIcon = (ImageButton) findViewById(R.id.gbtn2);
            blendIcon = (ImageButton) findViewById(R.id.bbtn3);
            oldIcon = (ImageButton) findViewById(R.id.obtn4);
            sketchIcon = (ImageButton) findViewById(R.id.sbtn5);
            imageButton.setColorFilter(Color.parseColor("#6DE2D4"));
            cubesLabel.setTextColor(Color.parseColor("#6DE2D4"));
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // selectedIndex holds the screen width in pixels, not a list position. The wide-screen
            // check and the bottom bar sizing below read it as a width.
            selectedIndex = metrics.widthPixels;
            int selectedIndex1 = metrics.heightPixels;
            RelativeLayout.LayoutParams params = null;
            // The preview root is made square, width by width, and centred, so it always fits
            // across the screen. For example, a 1080 px wide screen gives a 1080×1080 area.
            params = new RelativeLayout.LayoutParams(selectedIndex, selectedIndex);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            rootLayout.setLayoutParams(params);

            glSurfaceView = (ImageGLSurfaceView) findViewById(R.id.Filter_img);
            scrollView = (HorizontalScrollView) findViewById(R.id.filters_patch);
            context = this;
            saveButton = (ImageButton) findViewById(R.id.save);

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showdialogbox();
                }
            });
            CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);
            String imageuri=(getIntent().getStringExtra("EditImage"));
             imageUri=Uri.parse(imageuri);

            InputStream stream = null;
            try {
                stream = getContentResolver().openInputStream(
                        imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // originalBitmap must be non-null after this line, because the next line reads its
            // width and height.
            originalBitmap = BitmapFactory.decodeStream(stream);

            // The scaled copy keeps the full original size. It is the bitmap given to the GL view;
            // originalBitmap is kept only so it can be recycled in onDestroy.
            scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(),true);
            bottomBar = (LinearLayout) findViewById(R.id.sketchlinearlayout);
            // On wide screens each item takes a tenth of the screen width
            if(selectedIndex>=1200)  {
                for (int i = 0; i<bottomBar.getChildCount(); i++){
                    // Every child of the bottom bar must be a RelativeLayout, or this cast throws.
                    RelativeLayout button = (RelativeLayout) bottomBar.getChildAt(i);

                        // Each item gets a tenth of the width. For example, 1440 px gives 144 px
                        // per item.
                        button.getLayoutParams().width = selectedIndex/10;

                }
            }
            // The image and filter are applied only once the GL surface exists. The image is set
            // first so the filter config applies to it.
            glSurfaceView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
                @Override
                public void surfaceCreated() {
                    glSurfaceView.setImageBitmap(scaledBitmap);
                    glSurfaceView.setFilterWithConfig(currentConfig);
                }
            });
            glSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
            intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    int progress;
                    // This is integer division, so intensity moves in whole steps. Progress 57
                    // gives 5, and the value changes only every 10 ticks.
                    progress = seekBar.getProgress() / 10;

                        glSurfaceView.setFilterIntensity( progress);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

        }

    /**
     * Both bitmaps are recycled and the cache is cleared before super.onDestroy(). Nothing may use
     * originalBitmap or processedBitmap after this.
     */
    @Override
    protected void onDestroy() {
        Runtime.getRuntime().gc();
        if (processedBitmap != null) {
            processedBitmap.recycle();
        }
        if(originalBitmap != null){
            originalBitmap.recycle();
        }
        deleteCache(this);
        Runtime.getRuntime().runFinalization();Runtime.getRuntime().gc();

        super.onDestroy();
    }

    /**
     * Scales the image to fit inside newWidth × newHeight and keeps its aspect ratio. The smaller
     * of the two ratios decides the size. For 4000×3000 into 1000×1000, the ratios are 0.25 and
     * 0.333, so 0.25 is used and the result is 1000×750. When the sizes already match, a same-size
     * copy is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap originalIamge, int newWidth, int newHeight) {
        int width = originalIamge.getWidth();
        int height = originalIamge.getHeight();

        if (height != newHeight || width != newWidth) {
            float widthRatio = (float) newWidth / (float) width;
            float heightRatio = (float) newHeight / (float) height;

            float scaleRatio = widthRatio < heightRatio ? widthRatio : heightRatio;

            newWidth = (int) (width * scaleRatio);
            newHeight = (int) (height * scaleRatio);
        }

        Bitmap bitmap = Bitmap.createScaledBitmap(originalIamge, newWidth, newHeight, true);

        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG to EditorPlus/Temp on external storage and registers it with
     * MediaStore. It returns outputUri. For a null or recycled bitmap nothing is written, and
     * whatever outputUri held before is returned, which may be null.
     */
    public Uri saveBitmap(Bitmap bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                String dir = Environment.getExternalStorageDirectory()+"/EditorPlus/Temp";

                File root = new File(dir);
                if (!root.exists()) {
                    root.mkdirs();
                }

                Random rnd = new Random();
                int sr = rnd.nextInt(1000);

                int num = 100;

                // The file name is fixed at Temp_100.png, so every save replaces the previous one.
                File desFile = new File(root, String
                        .format("%s_%d.png", "Temp", num));
                // An existing file is removed and recreated, so the new PNG replaces the old data.
                if (desFile.exists() == true) {
                    if (desFile.delete() == true) {
                        try {
                            desFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    FileOutputStream fos = new FileOutputStream(desFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (FileNotFoundException e) {

                } catch (Exception e) {

                }

                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.Media.TITLE, "Temp");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, desFile.getAbsolutePath());
                outputUri=Uri.fromFile(desFile.getAbsoluteFile());
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            }
        return outputUri;
    }
    /**
     * The background thread only posts work to the UI thread. The GL result query and finish() run
     * there.
     */
    private class AsyncTaskRunner1 extends AsyncTask<Void, Void, Void> {

        private String resp;

        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    glSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                        @Override
                        public void get(Bitmap bmp) {

                            saveToInternalStorage(bmp);
                            Intent intent = new Intent(FilterActivity.this, ResultImage.class);
                            // outputUri must already be set when this runs, or toString() fails.
                            intent.putExtra("Bitmap", outputUri.toString());
                            // setResult with finish() returns to the calling activity. ResultImage
                            // is only the intent's target here and is not started.
                            setResult(2, intent);
                            finish();
                        }
                    });


                }
            });

            return null;
        }
    }
    private class AsyncTaskRunner3 extends AsyncTask<Void, Void, Void> {
        private String resp;

        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            return null;
        }
    }
    public void setfilter(View view) {
        int id = view.getId();

    }
    boolean adShown=false;

    /**
     * Shows one interstitial, preferring the Facebook ad over the AdMob ad. A missing ad only
     * triggers a load. The local reference stays null, so an ad requested here is not shown in
     * this call.
     */
    public  void showFullscreenAd(){
        System.out.println("isadshowvalue"+adShown);
        com.facebook.ads.InterstitialAd  interstitialAd_facebook = MyApplicationClass.interstitialAd_facebook;
        if(interstitialAd_facebook==null){
            loadFacebookFullScreenAd();
        }

        com.google.android.gms.ads.InterstitialAd interstitialAd_admob = MyApplicationClass.interstitialAd_admob;
        if(interstitialAd_admob==null){
            loadAdmobFullScreenAd();
        }

        // adShown becomes true even when the app is in the background and show() is skipped.
        if (interstitialAd_facebook != null && interstitialAd_facebook.isAdLoaded()) {
            adShown=true;
            if(!isApplicationSentToBackground(FilterActivity.this)){
                interstitialAd_facebook.show();
            }
        }
        else if(interstitialAd_admob!=null && interstitialAd_admob.isLoaded() )  {
            adShown=true;
            if(!isApplicationSentToBackground(FilterActivity.this)){
                interstitialAd_admob.show();
            }
        }
        else{
            adShown=false;
            System.out.println("######################################");
        }
    }

    /**
     * Asks whether the result should become the background. Both answers render and save the
     * current image. "OK" finishes with result code 3 and "NO" with code 2.
     */
    public void showdialogbox() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Select Option");
        alert.setMessage("Do you want to apply the current image as background ?");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Reads the filtered image back from the GL view. The callback receives the
                // rendered bitmap, which is then stored.
                glSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                    @Override
                    public void get(Bitmap bmp) {

                        saveToInternalStorage(bmp);
                        if(!isApplicationSentToBackground(FilterActivity.this)) {
                            Intent intent = new Intent(FilterActivity.this,
                                    ResultImage.class);
                            // These flags are carried on the result intent only. No activity is
                            // started from here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("Bitmap", outputUri.toString());
                            setResult(3, intent);
                            finish();
                        }else{
                            // App is in the background: discard the saved result file
                            File tempFile = new File(outputUri.getPath());
                            new AsyncTask<Void,Void,Void>(){
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    String resultPath = outputUri.getPath();
                                    // A second delete is tried if the file still exists after the
                                    // first.
                                    tempFile.delete();
                                    if(tempFile.exists()){
                                        tempFile.delete();
                                    }
                                    // The removed path is rescanned so the media index is updated
                                    // for it.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[] { resultPath }, null, null);
                                    return null;
                                }

                            }.execute();
                        }
                    }
                });

            }
        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Same flow as "OK", differing only in the result code.
                glSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                    @Override
                    public void get(Bitmap bmp) {

                        saveToInternalStorage(bmp);
                        if(!isApplicationSentToBackground(FilterActivity.this)) {
                            Intent intent = new Intent(FilterActivity.this,
                                    ResultImage.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("Bitmap", outputUri.toString());
                            // Code 2 tells the caller the image is not to be used as background.
                            setResult(2, intent);
                            finish();
                        }else{
                            // App is in the background: discard the saved result file
                            File tempFile = new File(outputUri.getPath());
                            new AsyncTask<Void,Void,Void>(){
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    String resultPath = outputUri.getPath();
                                    tempFile.delete();
                                    if(tempFile.exists()){
                                        tempFile.delete();
                                    }
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[] { resultPath }, null, null);
                                    return null;
                                }

                            }.execute();
                        }
                    }
                });

            }
        });
        alert.show();
    }

}
