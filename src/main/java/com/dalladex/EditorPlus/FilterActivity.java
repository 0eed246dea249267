package com.dalladex.EditorPlus;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

public class FilterActivity extends AppCompatActivity {

    ImageGLSurfaceView glSurfaceView;
    RelativeLayout rootLayout;
    LinearLayout  bottomBar;
    HorizontalScrollView scrollView;
    /**
     * Supplies bitmaps to the native filter library by asset path. The name passed in must be
     * relative to the assets folder.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            Log.i("wysaid", "Loading file: " + name);
            AssetManager am = getAssets();
            InputStream is;

            try {
                is = am.open(name);
            } catch (IOException e) {
                Log.e("wysaid", "Can not open file " + name);
                // Returning null tells the caller the asset could not be loaded.
                return null;
            }

            return BitmapFactory.decodeStream(is);
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            Log.i("wysaid", "Loading bitmap over, you can choose to recycle or cache");
            // The bitmap is recycled as soon as the library reports it has been loaded. It must
            // not be cached or reused after this callback.
            bmp.recycle();
        }
    };

    private String currentConfig;

    Context context;
    Bitmap originalBitmap;
    Uri imageUri;
    ImageButton imageButton;
    int selectedIndex;
    SeekBar intensitySeekBar;
    TextView configLabel;
    Uri outputUri;
    InterstitialAd admobInterstitialAd;
    boolean adShown = false;

    public int[] effectindexarray =       {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23};
    public int[] gradientarray =  {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
    public int[] bokeharray =     {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
    /**
     * Unlike the other index arrays, these values are neither contiguous nor sorted.
     */
    public int[] blacknadwhiteArray = {5,2,78,79,80,95,97,101,102,103,4};
    public int[] sketcharray =    {0,1,2,3,4,5,6,7,8,9,10};


    Bitmap processedBitmap;

    ImageButton oldIcon,cubesIcon,blendIcon,gradientIcon,imageIcon,sketchIcon;
    Button filterButtonA,filterButtonA0,filterButtonB,filterButtonB0,filterButtonC,filterButtonC0,filterButtonD,filterButtonD0,filterButtonE,filterButtonE0,filterButtonF,filterButtonF0,filterButtonG,filterButtonG0,filterButtonH,filterButtonH0,filterButtonI,filterButtonI0,filterButtonJ,filterButtonJ0;
    Button filterButtonK,filterButtonK0,filterButtonL,filterButtonL0,filterButtonM,filterButtonM0,filterButtonN,filterButtonN0,filterButtonO,filterButtonO0,filterButtonP,filterButtonP0,filterButtonQ,filterButtonQ0,filterButtonR,filterButtonR0,filterButtonS,filterButtonS0;
    Button filterButtonT,filterButtonU,filterButtonV,filterButtonW,filterButtonX,filterButtonY,filterButtonZ;
    Button filterButtonLowerA0,filterButtonLowerB0,filterButtonLowerC0,filterButtonLowerD0,filterButtonLowerE0,filterButtonLowerF0,filterButtonLowerG0,filterButtonLowerH0,filterButtonLowerI0,filterButtonLowerJ0,filterButtonLowerK0,filterButtonLowerL0,filterButtonLowerM0;
    Button filterButtonLowerN0,filterButtonLowerO0,filterButtonLowerP0,filterButtonLowerQ0,filterButtonLowerR0,filterButtonLowerS0,filterButtonLowerT0,filterButtonLowerU0,filterButtonLowerV0,filterButtonLowerW0,filterButtonLowerX0,filterButtonLowerY0,filterButtonLowerZ0;
    Button filterButtonLowerY,filterButtonLowerZ;

    TextView oldLabel,cubesLabel,blendLabel,gradientLabel,sketchLabel;
    Bitmap resultBitmap;

    /**
     * Any failure while clearing the cache directory is ignored, and the boolean result of
     * deleteDir is discarded.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes files and directories depth first, because a directory can only be removed once it
     * is empty. Returns false for null or a missing path.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // The first child that cannot be deleted stops the walk. Later siblings and this
                // directory are left in place.
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Writes the bitmap as a PNG into the app-private directory that getDir creates with an "app_"
     * prefix.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Editor Plus", Context.MODE_PRIVATE);
        // Every call overwrites this same file name.
        File mypath = new File(directory,"temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns the directory, not the file path. Callers must append "temp_img.png" themselves.
        return directory.getAbsolutePath();
    }

    /**
     * Swaps the visible filter strip for the category button that was tapped and highlights that
     * button's icon and label. Any other view id shows the previous strip again.
     */
    public void apply(View view){
        // The old strip must be hidden before scrollView is reassigned below. After the switch
        // only the new strip is reachable through the field.
        scrollView.setVisibility(View.INVISIBLE);
        intensitySeekBar.setVisibility(View.INVISIBLE);
        switch (view.getId()){
            case R.id.cbtn1:
                scrollView = (HorizontalScrollView) findViewById(R.id.filters_patch);
                configLabel.setText("Cubes");

                // #6DE2D4 marks the selected category. Every case sets it on exactly one icon and
                // label and resets the other four.
                cubesIcon.setColorFilter(Color.parseColor("#6DE2D4"));
                cubesLabel.setTextColor(Color.parseColor("#6DE2D4"));
                gradientLabel.setTextColor(Color.WHITE);
                blendLabel.setTextColor(Color.WHITE);
                oldLabel.setTextColor(Color.WHITE);
                sketchLabel.setTextColor(Color.WHITE);
                // A colour filter of 0 is fully transparent, so it clears the highlight tint and
                // leaves the icon's own colours.
                gradientIcon.setColorFilter(0);
                blendIcon.setColorFilter(0);
                oldIcon.setColorFilter(0);
                sketchIcon.setColorFilter(0);
                break;
            case R.id.gbtn2:
                scrollView = (HorizontalScrollView) findViewById(R.id.gradient);
                configLabel.setText("Gradient");

                gradientIcon.setColorFilter(Color.parseColor("#6DE2D4"));
                gradientLabel.setTextColor(Color.parseColor("#6DE2D4"));
                oldLabel.setTextColor(Color.WHITE);
                blendLabel.setTextColor(Color.WHITE);
                sketchLabel.setTextColor(Color.WHITE);
                cubesLabel.setTextColor(Color.WHITE);
                cubesIcon.setColorFilter(0);
                blendIcon.setColorFilter(0);
                oldIcon.setColorFilter(0);
                sketchIcon.setColorFilter(0);
                break;
            case R.id.bbtn3:

                // This strip is labelled "Blend" although its view id names bokeh.
                scrollView = (HorizontalScrollView) findViewById(R.id.bokeh_scroll);
                configLabel.setText("Blend");

                oldLabel.setTextColor(Color.WHITE);
                sketchLabel.setTextColor(Color.WHITE);
                gradientIcon.setColorFilter(0);
                oldIcon.setColorFilter(0);
                sketchIcon.setColorFilter(0);

                cubesLabel.setTextColor(Color.WHITE);
                cubesIcon.setColorFilter(0);
                blendIcon.setColorFilter(Color.parseColor("#6DE2D4"));
                gradientLabel.setTextColor(Color.WHITE);
                blendLabel.setTextColor(Color.parseColor("#6DE2D4"));
                break;

            case R.id.obtn4:
                scrollView = (HorizontalScrollView) findViewById(R.id.old_scroll);
                configLabel.setText("Old Effect");

                gradientLabel.setTextColor(Color.WHITE);
                blendLabel.setTextColor(Color.WHITE);
                oldLabel.setTextColor(Color.parseColor("#6DE2D4"));
                sketchLabel.setTextColor(Color.WHITE);
                cubesLabel.setTextColor(Color.WHITE);
                cubesIcon.setColorFilter(0);
                blendIcon.setColorFilter(0);
                oldIcon.setColorFilter(Color.parseColor("#6DE2D4"));
                gradientIcon.setColorFilter(0);
                sketchIcon.setColorFilter(0);
                break;
            case R.id.sbtn5:
                scrollView = (HorizontalScrollView) findViewById(R.id.sketch_scroll);
                configLabel.setText("Sketch");

                sketchIcon.setColorFilter(Color.parseColor("#6DE2D4"));
                gradientLabel.setTextColor(Color.WHITE);
                blendLabel.setTextColor(Color.WHITE);
                oldLabel.setTextColor(Color.WHITE);
                sketchLabel.setTextColor(Color.parseColor("#6DE2D4"));
                cubesLabel.setTextColor(Color.WHITE);
                gradientIcon.setColorFilter(0);
                blendIcon.setColorFilter(0);
                oldIcon.setColorFilter(0);
                cubesIcon.setColorFilter(0);
                break;

        }

        // Runs for every id, so the strip and seek bar always end up visible, even when no case
        // matched.
        scrollView.setVisibility(View.VISIBLE);
        intensitySeekBar.setVisibility(View.VISIBLE);

    }

}
