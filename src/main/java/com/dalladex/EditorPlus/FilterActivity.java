/*
 * Lets the user preview colour filters on a picture and hand the filtered result back to the
 * activity that started this one. onCreate reads an image URI from the "EditImage" extra and
 * decodes it, and the GL view receives the bitmap once its surface exists; five rows of buttons
 * each choose a filter config string. Each picker handler writes the shared currentConfig field,
 * swaps its buttons' backgrounds and posts setFilterWithConfig to the GL view, while the seek bar
 * scales the filter's intensity. The save button opens a dialog whose two answers both read the
 * rendered picture, write it through saveBitmap, which sets outputUri, and finish with result code
 * 3 or 2 carrying that URI under "Bitmap". At start it also tries to show a cached full-screen ad
 * from MyApplicationClass, and starts loading one when none is cached.
 */
package com.dalladex.EditorPlus;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * The five picker groups share currentConfig, and each handler passes only its own string to the
 * preview. A pick in one group therefore replaces the effect of an earlier pick in another group
 * rather than adding to it. Views are looked up once in onCreate, and the handlers below rely on
 * those fields already being bound.
 */
public class FilterActivity extends AppCompatActivity {

    /**
     * GL preview. It receives scaledBitmap and the current config when its surface is created,
     * later configs through posted setFilterWithConfig calls, and intensity from the seek bar. The
     * save dialog asks it for the rendered picture through getResultBitmap.
     */
    ImageGLSurfaceView glSurfaceView;
    /**
     * Root view. onCreate resizes it to a square whose side is the screen width in pixels and
     * centres it in its parent.
     */
    RelativeLayout rootLayout;
    /**
     * Bound to R.id.sketchlinearlayout. On screens at least 1200 px wide, onCreate sets each
     * child's width to a tenth of the screen and casts every child to RelativeLayout to do so.
     */
    LinearLayout  bottomBar;
    /**
     * The picker row now on screen. apply() hides whichever row this field points at, repoints it
     * at the tapped tab's row and shows that row. The field must reference the visible row at all
     * times, otherwise apply() hides the wrong one.
     */
    HorizontalScrollView scrollView;
    /**
     * Registered with CGENativeLibrary in onCreate. Config strings name image files such as
     * cube_1.png or bokeh_3.png, and this callback turns such a name into a Bitmap by opening it
     * from the app's assets. loadImageOK recycles that bitmap once it is called back with it.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            Log.i("wysaid", "Loading file: " + name);
            // AssetManager.open takes paths relative to the assets root, so a config naming
            // cube_1.png needs a file at assets/cube_1.png.
            AssetManager am = getAssets();
            InputStream is;

            try {
                is = am.open(name);
            } catch (IOException e) {
                // A missing asset is logged and answered with null rather than an exception, so a
                // config naming a file absent from the assets does not throw here.
                Log.e("wysaid", "Can not open file " + name);
                return null;
            }

            // Decodes at the image's full size with default options; data that BitmapFactory
            // cannot decode yields null.
            return BitmapFactory.decodeStream(is);
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            Log.i("wysaid", "Loading bitmap over, you can choose to recycle or cache");
            // The bitmap passed back here is the one loadImage returned, and it is recycled at
            // once. loadImage must therefore return a fresh bitmap on each call; returning a
            // cached or shared one would leave that instance unusable for any other holder.
            bmp.recycle();
        }
    };

    /**
     * The filter string the preview should run. It stays null until the first picker tap.
     * surfaceCreated applies whatever value it holds at that moment, so a filter chosen before the
     * surface exists still reaches the preview.
     */
    private String currentConfig;

    /**
     * Set to this activity in onCreate; showdialogbox builds its AlertDialog with it.
     */
    Context context;
    /**
     * Decoded from imageUri in onCreate. If decoding yields null the activity finishes before
     * using it, and onDestroy recycles it when it is non-null.
     */
    Bitmap originalBitmap;
    /**
     * Parsed from the "EditImage" string extra of the launching intent.
     */
    Uri imageUri;
    /**
     * Bound to the same view as cubesIcon, R.id.cbtn1. onCreate tints it so the cube tab starts
     * out marked.
     */
    ImageButton imageButton;
    /**
     * Screen width in pixels from DisplayMetrics. It gives both sides of rootLayout and, on wide
     * screens, the widths of bottomBar's children.
     */
    int screenWidth;
    /**
     * Its progress divided by 100 becomes the GL view's filter intensity. apply() hides it while
     * switching rows and shows it again with whichever row opens.
     */
    SeekBar intensitySeekBar;
    /**
     * Title text that apply() sets to the tapped group's name, such as "Cubes" or "Old Effect".
     */
    TextView configLabel;
    /**
     * Written only by saveBitmap, as a file URI of the PNG it wrote. The save dialog's callbacks
     * read it right after saveBitmap returns, both for the result intent and to find the file to
     * delete.
     */
    Uri outputUri;
    /**
     * Created by loadAdmobFullScreenAd and also stored in MyApplicationClass.interstitialAd_admob,
     * where showFullscreenAd looks for it.
     */
    InterstitialAd admobInterstitialAd;
    /**
     * Set by showFullscreenAd to whether it found a loaded interstitial. It is set to true even
     * when the show itself is skipped because another app is in front.
     */
    boolean adShown = false;

    public int[] effectindexarray =       {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23};
    public int[] gradientarray =  {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
    public int[] bokeharray =     {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
    public int[] blackAndWhiteArray = {5,2,78,79,80,95,97,101,102,103,4};
    public int[] sketcharray =    {0,1,2,3,4,5,6,7,8,9,10};


    Bitmap processedBitmap;

    /**
     * Tab icons of the five groups. apply() tints the tapped one with #6DE2D4 and passes 0 to
     * setColorFilter on the other four. With the single-colour overload, 0 is a fully transparent
     * tint, which leaves the icon as drawn.
     */
    ImageButton oldIcon,cubesIcon,blendIcon,gradientIcon,imageIcon,sketchIcon;
    /**
     * cubeButtonN pairs with back N and cube_N.png. Each button N shows drawable eN when idle and dN
     * when selected (back1 uses c1), so adding a button means adding its case and its reset line
     * in every other case.
     */
    Button cubeButton1,cubeButton2,cubeButton3,cubeButton4,cubeButton5,cubeButton6,cubeButton7,cubeButton8,cubeButton9,cubeButton10,cubeButton11,cubeButton12;
    Button cubeButton13,cubeButton14,cubeButton15,cubeButton16,cubeButton17,cubeButton18,cubeButton19,cubeButton20,cubeButton21,cubeButton22,cubeButton23;

    /**
     * Captions under the tab icons, recoloured together with the icons: the chosen group's caption
     * takes #6DE2D4 and the other four turn white.
     */
    TextView oldLabel,cubesLabel,blendLabel,gradientLabel,sketchLabel;
    Bitmap resultBitmap;

    /**
     * Recursively deletes the app's cache directory, the directory itself included, and ignores
     * both the boolean outcome and any exception. onDestroy calls it each time the activity is
     * destroyed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete. A directory's children go first because File.delete removes only empty
     * directories. It returns false at the first child that cannot be removed, leaving that child,
     * its later siblings and the directory in place. It also returns false for null and for a path
     * that is neither file nor directory, such as one that does not exist. Example: for
     * cache/a.png and cache/tmp/b.png, b.png goes before tmp, and cache goes only after both a.png
     * and tmp are gone; the call then returns true.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Reached only after each child was removed, so the directory is empty at this point.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            // Plain files are removed in one step; the result is passed up so a parent directory
            // stops on failure.
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Writes the bitmap as a PNG named temp_img.png in a private app directory obtained with
     * getDir("Editor Plus"), replacing any earlier file of that name. It returns the directory's
     * absolute path, not the file's, so a reader has to append temp_img.png itself.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // MODE_PRIVATE limits the directory to this app, and getDir creates it when absent.
        File directory = cw.getDir("Editor Plus", Context.MODE_PRIVATE);
        File mypath = new File(directory,"temp_img.png");

        FileOutputStream fos = null;
        try {
            // Opening the stream truncates any existing temp_img.png before the new bytes are
            // written.
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            // A failed write is only printed. The method still returns the directory path, so the
            // return value does not show whether the file was written.
            e.printStackTrace();
        } finally {
            try {
                // Runs after a successful compress and after a caught failure, closing the stream
                // opened above.
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Switches the visible picker row when a group tab is tapped. First the current row and the
     * seek bar are hidden. The case for the tapped tab then repoints scrollView at its row, sets
     * the title and recolours all five icons and captions so only the tapped group is marked.
     * Finally the new row and the seek bar are shown. An id not listed leaves scrollView
     * unchanged, so the same row is hidden and shown again.
     */
    public void apply(View view){
        // Must run before the switch reassigns scrollView. Afterwards the field no longer points
        // at the old row, and that row would stay visible beside the new one.
        scrollView.setVisibility(View.INVISIBLE);
        intensitySeekBar.setVisibility(View.INVISIBLE);
        switch (view.getId()){
            // Cube tab: shows the filters_patch row, the same row that onCreate starts with.
            case R.id.cbtn1:
                scrollView = (HorizontalScrollView) findViewById(R.id.filters_patch);
                configLabel.setText("Cubes");

                // The tapped group's icon and caption get #6DE2D4, while the other four captions
                // turn white and their icons lose their tint. Each case repeats all ten settings,
                // so the previous tab's colour does not linger whichever tab came before.
                cubesIcon.setColorFilter(Color.parseColor("#6DE2D4"));
                cubesLabel.setTextColor(Color.parseColor("#6DE2D4"));
                gradientLabel.setTextColor(Color.WHITE);
                blendLabel.setTextColor(Color.WHITE);
                oldLabel.setTextColor(Color.WHITE);
                sketchLabel.setTextColor(Color.WHITE);
                gradientIcon.setColorFilter(0);
                blendIcon.setColorFilter(0);
                oldIcon.setColorFilter(0);
                sketchIcon.setColorFilter(0);
                break;
            // Gradient tab: shows the gradient row under the title "Gradient".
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
            // Tab bbtn3 shows the bokeh_scroll row, the row whose buttons applybok handles, under
            // the title "Blend".
            case R.id.bbtn3:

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

            // Old-effect tab: shows old_scroll, the row of buttons handled by applyold.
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
            // Sketch tab: shows sketch_scroll, the row of buttons handled by applysk.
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

        // Shown for each tab, so the intensity bar is visible whichever row is open.
        scrollView.setVisibility(View.VISIBLE);
        intensitySeekBar.setVisibility(View.VISIBLE);

    }




    /**
     * bokehButton1 to bokehButton15 are bound in onCreate to R.id.b1 to R.id.b15, and applybok
     * swaps their backgrounds.
     */
    Button bokehButton0,bokehButton1, bokehButton2,  bokehButton3,  bokehButton4,  bokehButton5,  bokehButton6,  bokehButton7,  bokehButton8,  bokehButton9,  bokehButton10 ,bokehButton11,  bokehButton12,  bokehButton13,  bokehButton14  ,bokehButton15 ;

    /**
     * This screen overlays one of fifteen bokeh images on the picture in glSurfaceView, and a row of
     * thumbnail buttons chooses which image.
     */
    // Highlights the tapped bokeh thumbnail, resets the others and applies the matching overlay.
    public void applybok (View view){
        // Each case writes a config naming overlay image bokeh_N.png and gives button N the
        // drawable bokN, while every other button gets its own resting drawable. Those resting
        // names are irregular: bk1 and bk2, then bk03 to bk015 with a leading zero. Button 3
        // therefore reverts to bk03, not bk3, and a new case has to copy these names exactly.
        switch  (view.getId() ){

            // b1: config for bokeh_1.png; button 1 takes bok1, and the other fourteen take their
            // bk drawables.
            case R.id.b1 :


                // Stored in the field rather than passed straight on, so that both the posted
                // Runnable below and a later surfaceCreated read this latest choice.
                currentConfig  ="#unpack @krblend ol bokeh_1.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bok1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

               bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
               bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));



                break;
            // b2: config for bokeh_2.png; button 2 takes bok2, and button 1 returns to bk1.
            case R.id.b2 :
                currentConfig  ="#unpack @krblend ol bokeh_2.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bok2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b3: config for bokeh_3.png; button 3 takes bok3, while the other cases give it bk03.
            case R.id.b3 :
                currentConfig  ="#unpack @krblend ol bokeh_3.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bok3));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b4: config for bokeh_4.png; button 4 takes bok4, and in the other cases it gets
            // bk04.
            case R.id.b4 :
                currentConfig  ="#unpack @krblend ol bokeh_4.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bok4));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b5: config for bokeh_5.png; button 5 takes bok5.
            case R.id.b5 :
                currentConfig  ="#unpack @krblend ol bokeh_5.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bok5));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b6: config for bokeh_6.png; button 6 takes bok6.
            case R.id.b6 :
                currentConfig  ="#unpack @krblend ol bokeh_6.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bok6));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b7: config for bokeh_7.png; button 7 takes bok7.
            case R.id.b7 :
                currentConfig  ="#unpack @krblend ol bokeh_7.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bok7));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b8: config for bokeh_8.png; button 8 takes bok8.
            case R.id.b8 :
                currentConfig  ="#unpack @krblend ol bokeh_8.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bok8));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));
                break;
            // b9: config for bokeh_9.png; button 9 takes bok9.
            case R.id.b9 :
                currentConfig  ="#unpack @krblend ol bokeh_9.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bok9));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b10: config for bokeh_10.png; button 10 takes bok10, and in the other cases it gets
            // bk010.
            case R.id.b10 :
                currentConfig  ="#unpack @krblend ol bokeh_10.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bok10));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));

                break;
            // b11: the case label and config share one line here, with the same behaviour as the
            // cases above; button 11 takes bok11.
            case R.id.b11: currentConfig  ="#unpack @krblend ol bokeh_11.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bok11));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));
                    break;
            // b12: config for bokeh_12.png; button 12 takes bok12.
            case R.id.b12: currentConfig  ="#unpack @krblend ol bokeh_12.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bok12));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));
                break;
            // b13: config for bokeh_13.png; button 13 takes bok13.
            case R.id.b13: currentConfig ="#unpack @krblend ol bokeh_13.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bok13));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));
                break;
            // b14: config for bokeh_14.png; button 14 takes bok14.
            case R.id.b14: currentConfig  ="#unpack @krblend ol bokeh_14.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bok14));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bk015));
                break;
            // b15: config for bokeh_15.png, the last bokeh case. A sixteenth overlay would need
            // its own case plus a reset line added to all fifteen existing cases.
            case R.id.b15: currentConfig ="#unpack @krblend ol bokeh_15.png 100";
                bokehButton1.setBackground(this.getResources().getDrawable(R.drawable.bk1));
                bokehButton2 .setBackground(this.getResources().getDrawable(R.drawable.bk2));


                bokehButton3 .setBackground(this.getResources().getDrawable(R.drawable.bk03));

                bokehButton4 .setBackground(this.getResources().getDrawable(R.drawable.bk04));
                bokehButton5 .setBackground(this.getResources().getDrawable(R.drawable.bk05));
                bokehButton6 .setBackground(this.getResources().getDrawable(R.drawable.bk06));
                bokehButton7 .setBackground(this.getResources().getDrawable(R.drawable.bk07));

                bokehButton8 .setBackground(this.getResources().getDrawable(R.drawable.bk08));

                bokehButton9 .setBackground(this.getResources().getDrawable(R.drawable.bk09));
                bokehButton10 .setBackground(this.getResources().getDrawable(R.drawable.bk010));
                bokehButton11 .setBackground(this.getResources().getDrawable(R.drawable.bk011));
                bokehButton12 .setBackground(this.getResources().getDrawable(R.drawable.bk012));
                bokehButton13 .setBackground(this.getResources().getDrawable(R.drawable.bk013));
                bokehButton14 .setBackground(this.getResources().getDrawable(R.drawable.bk014));
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bok15));
break;



        }
        // Posting queues the call on the view's message queue. It runs after this click handler
        // returns and reads currentConfig at that time. If taps on b3 and then b5 are both handled
        // before either Runnable runs, both Runnables apply bokeh_5.png. An id that matches no
        // case leaves currentConfig as it was, and that earlier value is applied again.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);
            }

        });
    }





    /**
     * Filter picker screen with 23 thumbnail buttons and a GL preview. Tapping a thumbnail highlights
     * it, resets the rest and re-filters the preview with the matching config string.
     */
    // Highlights the tapped filter thumbnail, resets all the others and applies the chosen LUT to the GL view.
    public void applyfilter(View v) {

        // Each case sets "@adjust lut cube_N.png" for the tapped backN and swaps all 23
        // backgrounds. The lut image reaches the native library through loadImageCallback, which
        // reads it from assets.
        switch (v.getId()){

            // back1 selects cubeButton1 with c1. Every case must reset all 22 other
            // buttons, otherwise an earlier highlight stays lit next to the new one. Order inside
            // a case does not matter, because each button is set exactly once.
            case R.id.back1 :

                currentConfig = "@adjust lut cube_1.png";
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.c1)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));

                break ;

            // back2 selects cubeButton2 with d2. cubeButton1 goes back to e1, and
            // the rest go back to their e drawables.
            case R.id.back2:
                // cube_2.png must exist in assets under exactly this name. A misspelt name shows
                // up only as a "Can not open file" log from loadImageCallback, not as an exception
                // here.
                currentConfig = "@adjust lut cube_2.png";
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.d2)));
                // In cases 2 to 23, the reset of cubeButton1 sits where the tapped button's own
                // line would fall in numeric order. Scanning a case for the number that is missing
                // from the run therefore finds the button that case selects.
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back3 selects cubeButton3 with d3.
            case R.id.back3:
                currentConfig = "@adjust lut cube_3.png";
                // back3: cubeButton1's reset appears third here, in the slot that button 3's line
                // would take.
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.d3)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back4 selects cubeButton4 with d4. The other 22 buttons get their idle e
            // drawables.
            case R.id.back4:
                currentConfig = "@adjust lut cube_4.png";
                // back4: button 4 takes d4, and the reset of cubeButton1 takes the fourth slot.
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.d4)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));

                break;
            // back5 selects cubeButton5 with d5. The other 22 buttons get their idle e
            // drawables.
            case R.id.back5:
                currentConfig = "@adjust lut cube_5.png";
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.d5)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back6 selects cubeButton6 with d6. The other 22 buttons get their idle e
            // drawables.
            case R.id.back6:
                currentConfig = "@adjust lut cube_6.png";
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.d6)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back7 selects cubeButton7 with d7. The other 22 buttons get their idle e
            // drawables.
            case R.id.back7:
                currentConfig = "@adjust lut cube_7.png";
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.d7)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back8 selects cubeButton8 with d8. The other 22 buttons get their idle e
            // drawables.
            case R.id.back8:
                currentConfig = "@adjust lut cube_8.png";
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.d8)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back9 selects cubeButton9 with d9. The other 22 buttons get their idle e
            // drawables.
            case R.id.back9:
                currentConfig = "@adjust lut cube_9.png";
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.d9)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back10 selects cubeButton10 with d10. The other 22 buttons get their idle e
            // drawables.
            case R.id.back10:
                currentConfig = "@adjust lut cube_10.png";
                // back10: config names cube_10.png; cubeButton1's reset sits in the tenth slot.
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.d10)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back11 selects cubeButton11 with d11. The other 22 buttons get their idle e
            // drawables.
            case R.id.back11:
                currentConfig = "@adjust lut cube_11.png";
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.d11)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back12 selects cubeButton12 with d12. The other 22 buttons get their idle e
            // drawables.
            case R.id.back12:
                currentConfig = "@adjust lut cube_12.png";
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.d12)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back13 selects cubeButton13 with d13. The other 22 buttons get their idle e
            // drawables.
            case R.id.back13:
                currentConfig = "@adjust lut cube_13.png";
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.d13)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back14 selects cubeButton14 with d14. The other 22 buttons get their idle e
            // drawables.
            case R.id.back14:
                currentConfig = "@adjust lut cube_14.png";
                // back14: the indentation shifts in this case, which has no effect on what it
                // does.
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.d14)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
               cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
               cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
               cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
               cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
               cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
               cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
               cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
               cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
               cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
               cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back15 selects cubeButton15 with d15. The other 22 buttons get their idle e
            // drawables.
            case R.id.back15:
                currentConfig = "@adjust lut cube_15.png";
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.d15)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
               cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
               cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
               cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
               cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
               cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
               cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
               cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
               cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
               cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
               cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back16 selects cubeButton16 with d16. The other 22 buttons get their idle e
            // drawables.
            case R.id.back16:
                currentConfig = "@adjust lut cube_16.png";
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.d16)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
               cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
               cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
               cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
               cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
               cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
               cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
               cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
               cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
               cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
               cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back17 selects cubeButton17 with d17. The other 22 buttons get their idle e
            // drawables.
            case R.id.back17:
                currentConfig = "@adjust lut cube_17.png";
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.d17)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
               cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back18 selects cubeButton18 with d18. The other 22 buttons get their idle e
            // drawables.
            case R.id.back18:
                currentConfig = "@adjust lut cube_18.png";
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.d18)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back19 selects cubeButton19 with d19. The other 22 buttons get their idle e
            // drawables.
            case R.id.back19:
                currentConfig = "@adjust lut cube_19.png";
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.d19)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back20 selects cubeButton20 with d20. The other 22 buttons get their idle e
            // drawables.
            case R.id.back20:
                currentConfig = "@adjust lut cube_20.png";
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.d20)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back21 selects cubeButton21 with d21. The other 22 buttons get their idle e
            // drawables.
            case R.id.back21:
                currentConfig = "@adjust lut cube_21.png";
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.d21)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back22 selects cubeButton22 with d22. The other 22 buttons get their idle e
            // drawables.
            case R.id.back22:
                currentConfig = "@adjust lut cube_22.png";
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.d22)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back23 selects cubeButton23 with d23, the last pair in the sequence. The other 22
            // buttons get their idle e drawables.
            case R.id.back23:
                currentConfig = "@adjust lut cube_23.png";
                // back23: the last case; cubeButton1's reset closes the run, in the twenty-third
                // slot.
                cubeButton23.setBackground(getResources().getDrawable((R.drawable.d23)));
                cubeButton2.setBackground(getResources().getDrawable((R.drawable.e2)));
                cubeButton3.setBackground(getResources().getDrawable((R.drawable.e3)));
                cubeButton4.setBackground(getResources().getDrawable((R.drawable.e4)));
                cubeButton5.setBackground(getResources().getDrawable((R.drawable.e5)));
                cubeButton6.setBackground(getResources().getDrawable((R.drawable.e6)));
                cubeButton7.setBackground(getResources().getDrawable((R.drawable.e7)));
                cubeButton8.setBackground(getResources().getDrawable((R.drawable.e8)));
                cubeButton9.setBackground(getResources().getDrawable((R.drawable.e9)));
                cubeButton10.setBackground(getResources().getDrawable((R.drawable.e10)));
                cubeButton11.setBackground(getResources().getDrawable((R.drawable.e11)));
                cubeButton12.setBackground(getResources().getDrawable((R.drawable.e12)));
                cubeButton13.setBackground(getResources().getDrawable((R.drawable.e13)));
                cubeButton14.setBackground(getResources().getDrawable((R.drawable.e14)));
                cubeButton15.setBackground(getResources().getDrawable((R.drawable.e15)));
                cubeButton16.setBackground(getResources().getDrawable((R.drawable.e16)));
                cubeButton17.setBackground(getResources().getDrawable((R.drawable.e17)));
                cubeButton18.setBackground(getResources().getDrawable((R.drawable.e18)));
                cubeButton19.setBackground(getResources().getDrawable((R.drawable.e19)));
                cubeButton20.setBackground(getResources().getDrawable((R.drawable.e20)));
                cubeButton21.setBackground(getResources().getDrawable((R.drawable.e21)));
                cubeButton22.setBackground(getResources().getDrawable((R.drawable.e22)));
                cubeButton1.setBackground(getResources().getDrawable((R.drawable.e1)));
                break;
        }


        // Same deferred apply as in applybok: currentConfig is read when the Runnable runs, not
        // when it is posted.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);

            }
        });
    }

    Button filterButton;
    /**
     * gradientButton1 to gradientButton15 are bound in onCreate to R.id.g1 to R.id.g15, and
     * applygrd swaps their backgrounds.
     */
    Button gradientButton1;
    Button gradientButton2;
    Button gradientButton3;
    Button gradientButton4;
    Button gradientButton5;
    Button gradientButton6;
    Button gradientButton7;
    Button gradientButton8;
    Button gradientButton9;
    Button gradientButton10;
    Button gradientButton11;
    Button gradientButton12;
    Button gradientButton13;
    Button gradientButton14;
    Button gradientButton15;

    /**
     * Gradient picker screen with fifteen buttons over a GL preview. Button N always pairs with view
     * id R.id.gN, the drawable gN when selected, gdN when not, and the overlay image back_N.png in its
     * config. Adding or removing a gradient means keeping all four in step.
     */
    // Marks the tapped gradient as selected, resets the other gradient buttons
    // and applies the matching blend config to the preview.
    public void applygrd(View v){
        // Each case writes a config that blends back_N.png over the picture and swaps all fifteen
        // gradient backgrounds. The image file is fetched by name through loadImageCallback, so
        // each back_N.png must be present in assets.
        switch (v.getId()){
            // g1: config for back_1.png; button 1 takes its selected drawable, and buttons 2 to 15
            // take gd2 to gd15.
            case R.id.g1 :
                currentConfig = "#unpack @krblend ol back_1.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.g1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g2: same shape as g1 with the selection moved; button 1 goes back to gd1.
            case R.id.g2 :
                currentConfig = "#unpack @krblend ol back_2.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.g2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g3: config for back_3.png.
            case R.id.g3 :
                currentConfig = "#unpack @krblend ol back_3.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.g3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g4: config for back_4.png.
            case R.id.g4 :
                currentConfig = "#unpack @krblend ol back_4.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.g4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g5: config for back_5.png.
            case R.id.g5 :
                currentConfig = "#unpack @krblend ol back_5.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.g5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g6: config for back_6.png.
            case R.id.g6 :
                currentConfig = "#unpack @krblend ol back_6.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.g6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g7: config for back_7.png.
            case R.id.g7 :
                currentConfig = "#unpack @krblend ol back_7.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.g7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g8: config for back_8.png.
            case R.id.g8 :
                currentConfig = "#unpack @krblend ol back_8.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.g8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g9: config for back_9.png.
            case R.id.g9 :
                currentConfig = "#unpack @krblend ol back_9.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.g9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g10: config for back_10.png.
            case R.id.g10 :
                currentConfig = "#unpack @krblend ol back_10.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.g10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g11: config for back_11.png.
            case R.id.g11 :
                currentConfig = "#unpack @krblend ol back_11.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.g11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g12: config for back_12.png.
            case R.id.g12 :
                currentConfig = "#unpack @krblend ol back_12.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.g12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g13: config for back_13.png.
            case R.id.g13 :
                currentConfig = "#unpack @krblend ol back_13.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.g13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g14: config for back_14.png.
            case R.id.g14 :
                currentConfig = "#unpack @krblend ol back_14.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.g14));
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.gd15));
                break;
            // g15: config for back_15.png, the last gradient case.
            case R.id.g15 :
                currentConfig = "#unpack @krblend ol back_15.png 100";
                gradientButton1.setBackground(getResources().getDrawable(R.drawable.gd1));
                gradientButton2.setBackground(getResources().getDrawable(R.drawable.gd2));
                gradientButton3.setBackground(getResources().getDrawable(R.drawable.gd3));
                gradientButton4.setBackground(getResources().getDrawable(R.drawable.gd4));
                gradientButton5.setBackground(getResources().getDrawable(R.drawable.gd5));
                gradientButton6.setBackground(getResources().getDrawable(R.drawable.gd6));
                gradientButton7.setBackground(getResources().getDrawable(R.drawable.gd7));
                gradientButton8.setBackground(getResources().getDrawable(R.drawable.gd8));
                gradientButton9.setBackground(getResources().getDrawable(R.drawable.gd9));
                gradientButton10.setBackground(getResources().getDrawable(R.drawable.gd10));
                gradientButton11.setBackground(getResources().getDrawable(R.drawable.gd11));
                gradientButton12.setBackground(getResources().getDrawable(R.drawable.gd12));
                gradientButton13.setBackground(getResources().getDrawable(R.drawable.gd13));
                gradientButton14.setBackground(getResources().getDrawable(R.drawable.gd14));
                // This last case has no break. It ends the switch, so control leaves it for the
                // post below just as the other cases do.
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.g15));

        }
        // Same deferred apply as the other pickers: the Runnable reads currentConfig when it runs.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);
            }
        });
    }


    Button otherButton;

    /**
     * oldFilterButton1 to oldFilterButton11 are bound in onCreate to R.id.old1 to R.id.old11, and
     * applyold swaps their backgrounds.
     */
    Button oldFilterButton1;
    Button oldFilterButton2;

    Button oldFilterButton3;
    Button oldFilterButton4;
    Button oldFilterButton5;
    Button oldFilterButton6;
    Button oldFilterButton7;
    Button oldFilterButton8;
    Button oldFilterButton9;
    Button oldFilterButton10;
    Button oldFilterButton11;


    /**
     * Screen that previews colour filters on an ImageGLSurfaceView, with eleven buttons whose
     * backgrounds show which filter is chosen.
     */
    // Selects one of the "old" filters: highlights its button, resets the others
    // and applies the filter configuration on the GL view.
    public void applyold(View view) {
        // Unlike the cube and gradient pickers, the configs here differ in kind. old1 to old3 name
        // lut images, old4 is a single hsv adjustment, and old5 to old11 chain colormul, curve,
        // vigblend, saturation and level steps written inline. The tapped button gets odN, and the
        // others their oldN drawables.
        switch (view.getId()) {
            // old1: lut image edgy_amber.png from assets; button 1 takes od1.
            case R.id.old1:
                currentConfig = "@adjust lut edgy_amber.png";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.od1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old2:
                // old2: lut image foggy_night.png; button 2 takes od2.
                currentConfig = "@adjust lut foggy_night.png";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.od2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));

                break;
            case R.id.old3:
                // old3: lut image late_sunset.png; button 3 takes od3.
                currentConfig = "@adjust lut late_sunset.png";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.od3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old4:
                // old4 names no image file, so this config does not involve loadImageCallback; its
                // six arguments are passed as written.
                currentConfig = "@adjust hsv -1 -1 -1 -1 -1 -1";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.od4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old5:
                // old5 and old6 share the same nine-value colormul step and differ only in the
                // points of their curve step.
                currentConfig = "@colormul mat 0.34 0.48 0.22 0.34 0.48 0.22 0.34 0.48 0.22 @curve R(0, 29)(20, 48)(83, 103)(164, 166)(255, 239)G(0, 30)(30, 61)(66, 94)(151, 160)(255, 241)B(2, 48)(82, 93)(166, 143)(255, 199)";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.od5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old6:
                // old6: the colormul step of old5, followed by a curve step with its own R, G and
                // B point lists.
                currentConfig = "@colormul mat 0.34 0.48 0.22 0.34 0.48 0.22 0.34 0.48 0.22 @curve R(0, 0)(9, 10)(47, 38)(87, 69)(114, 92)(134, 116)(175, 167)(218, 218)(255, 255)G(40, 0)(45, 14)(58, 34)(74, 55)(125, 118)(192, 205)(255, 255)B(0, 0)(15, 16)(37, 31)(71, 55)(108, 88)(159, 151)(204, 201)(255, 255)";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.od6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old7:
                // old7 is a curve step alone, with separate point lists for R, G and B.
                currentConfig = "@curve R(81, 3)(161, 129)(232, 253)G(91, 0)(164, 136)(255, 225)B(76, 0)(196, 162)(255, 225)";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.od7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old8:
                // old8 begins with "@adjust saturation 0" before its curves, as old10 and old11
                // also do.
                currentConfig = "@adjust saturation 0 @curve R(9, 13)(37, 13)(63, 23)(81, 43)(91, 58)(103, 103)(159, 239)(252, 242)G(3, 20)(29, 20)(56, 19)(77, 37)(107, 108)(126, 184)(137, 217)(150, 248)(182, 284)(255, 255)B(45, 17)(78, 51)(96, 103)(131, 202)(255, 255)";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.od8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            case R.id.old9:
                // old9 starts with a vigblend step, followed by curves.
                currentConfig = "@vigblend mix 10 10 30 255 91 0 1.0 0.5 0.5 3 @curve R(0, 31)(35, 75)(81, 139)(109, 174)(148, 207)(255, 255)G(0, 24)(59, 88)(105, 146)(130, 171)(145, 187)(180, 214)(255, 255)B(0, 96)(63, 130)(103, 157)(169, 194)(255, 255)";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.od9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));
                break;
            // Case old11 comes before old10. Switch order has no effect, and this case still marks
            // oldFilterButton11 with od11.
            case R.id.old11:
                currentConfig = "@adjust saturation 0 @adjust level 0 0.83921 0.8772";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.old10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.od11));
                break;
            // old10: "@adjust saturation 0" followed by per-channel curves; button 10 takes od10.
            case R.id.old10:
                currentConfig = "@adjust saturation 0 @curve R(0, 49)(16, 44)(34, 56)(74, 120)(120, 185)(151, 223)(255, 255)G(0, 46)(34, 73)(85, 129)(111, 164)(138, 192)(170, 215)(255, 255)B(0, 77)(51, 101)(105, 143)(165, 182)(210, 213)(250, 229)";

                oldFilterButton1.setBackground(getResources().getDrawable(R.drawable.old1));
                oldFilterButton2.setBackground(getResources().getDrawable(R.drawable.old2));
                oldFilterButton3.setBackground(getResources().getDrawable(R.drawable.old3));
                oldFilterButton4.setBackground(getResources().getDrawable(R.drawable.old4));
                oldFilterButton5.setBackground(getResources().getDrawable(R.drawable.old5));
                oldFilterButton6.setBackground(getResources().getDrawable(R.drawable.old6));
                oldFilterButton7.setBackground(getResources().getDrawable(R.drawable.old7));
                oldFilterButton8.setBackground(getResources().getDrawable(R.drawable.old8));
                oldFilterButton9.setBackground(getResources().getDrawable(R.drawable.old9));
                oldFilterButton10.setBackground(getResources().getDrawable(R.drawable.od10));
                oldFilterButton11.setBackground(getResources().getDrawable(R.drawable.old11));

                break;
        }

        // Deferred apply as in the other pickers; the value of currentConfig at run time is what
        // reaches the view.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);
            }

        });
    }
    /**
     * filterButton1 to filterButton9 are bound in onCreate to R.id.s1 to R.id.s9 and are the
     * buttons applysk swaps.
     */
    Button extraButton,
            filterButton1,
            filterButton2,
            filterButton3,
            filterButton4,
            filterButton5,
            filterButton6,
            filterButton7,
            filterButton8,
            filterButton9;

    /**
     * Sketch-filter screen with a nine-button picker for a GL preview. It also preloads AdMob and
     * Facebook interstitials into static fields on MyApplicationClass.
     */
    // Picks the sketch filter for the clicked button and highlights only that button.
    public void applysk(View v) {

        // Cases map views s1 to s9 onto filterButton1 to filterButton9. The tapped button gets
        // seN, and the others their skN drawables. The s2 case comes first in the switch, which
        // changes nothing.
        switch (v.getId()) {
            case R.id.s2:
                // Crosshatch style. The trailing space in this and several other configs is part
                // of the string handed to the library.
                currentConfig = "@style crosshatch 0.01 0.003 ";

                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.se2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s1:
                // s1 and s6 are the only sketch configs that begin with #unpack.
                currentConfig = "#unpack @style sketch 1";

                filterButton1.setBackground(getResources().getDrawable(R.drawable.se1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s3:
                // s3's "@style edge 1 2" is the prefix that s4, s5 and s9 build on.
                currentConfig = "@style edge 1 2 ";


                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.se3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));




                break;
            case R.id.s4:
                // s4 is s3 with one RGB curve step appended.
                currentConfig = "@style edge 1 2 @curve RGB(0, 255)(255, 0) ";


                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.se4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s5:
                // s5 extends s4 with "@adjust saturation 0" and a level step.
                currentConfig = "@style edge 1 2 @curve RGB(0, 255)(255, 0) @adjust saturation 0 @adjust level 0.33 0.71 0.93 ";


                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.se5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s6:
                // s6: emboss style, the second config here that starts with #unpack.
                currentConfig = "#unpack @style emboss 1 2 2 ";

                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.se6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s7:
                // s7: a sharpen step alone, naming no image file.
                currentConfig = "@adjust sharpen 10 1.5 ";


                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.se7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s8:
                // s8: a colorbalance step with three values, naming no image file.
                currentConfig = "@adjust colorbalance 0.99 0.52 -0.31 ";


                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.se8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.sk9));


                break;
            case R.id.s9:
                // s9 is s5 with saturation 4 in place of 0; the rest of the string is identical.
                currentConfig = "@style edge 1 2 @curve RGB(0, 255)(255, 0) @adjust saturation 4 @adjust level 0.33 0.71 0.93 ";

                filterButton1.setBackground(getResources().getDrawable(R.drawable.sk1));
                filterButton2.setBackground(getResources().getDrawable(R.drawable.sk2));
                filterButton3.setBackground(getResources().getDrawable(R.drawable.sk3));
                filterButton4.setBackground(getResources().getDrawable(R.drawable.sk4));
                filterButton5.setBackground(getResources().getDrawable(R.drawable.sk5));
                filterButton6.setBackground(getResources().getDrawable(R.drawable.sk6));
                filterButton7.setBackground(getResources().getDrawable(R.drawable.sk7));
                filterButton8.setBackground(getResources().getDrawable(R.drawable.sk8));
                filterButton9.setBackground(getResources().getDrawable(R.drawable.se9));


                break;

        }

        // Same deferred apply: currentConfig is read when the Runnable runs.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);
            }
        });
    }

    /**
     * Returns true only when the top activity of the most recent task belongs to another package.
     * An empty task list, or any exception from the lookup, yields false, so callers treat an
     * unknown state as being in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task, the most recent, and reads its top activity.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                // Package names are compared, not activity classes, so another screen of this app
                // on top still counts as being in front.
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }


        return false;

    }

    /**
     * Creates an AdMob interstitial tied to this activity, starts loading it and stores it in
     * MyApplicationClass.interstitialAd_admob. The listener stores it again when loading finishes
     * and reloads the same instance after it is closed.
     */
    public void loadAdmobFullScreenAd() {
        admobInterstitialAd = new InterstitialAd(this);
        // Registers the test device id with the Facebook SDK's AdSettings; the AdMob request below
        // passes the same id through its own builder.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        admobInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        admobInterstitialAd.loadAd(adRequest);

        admobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("Ad loaded admob !!!!!!!!!!!!!!");
                // Stores the same instance that the end of this method already stored; loading has
                // now finished, so isLoaded returns true for it.
                MyApplicationClass.interstitialAd_admob = admobInterstitialAd;


            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After the ad is closed, the same instance loads a new ad, so the stored
                // reference can be shown again later.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                admobInterstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {

                // Load failures are not retried here. The instance stays stored, but isLoaded
                // reports false for it.
                super.onAdFailedToLoad(i);
            }
        });
        // Stored before loading finishes. A later showFullscreenAd call in this process finds this
        // instance and checks isLoaded instead of creating another.
        MyApplicationClass.interstitialAd_admob = admobInterstitialAd;
    }


    /**
     * Facebook counterpart of loadAdmobFullScreenAd. It creates an interstitial with a placement
     * id, loads it and stores it in MyApplicationClass.interstitialAd_facebook, both right away
     * and again on load. It reloads the same instance when it is dismissed.
     */
    public void loadFacebookFullScreenAd() {

        // Declared final because the listener below calls loadAd on it again after dismissal.
        final com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
        facebookInterstitialAd.loadAd();
        facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                System.out.println("Dismissed  ^^^^^^^^^^^^^^^");
                // Reloading after dismissal keeps the stored instance ready for a later
                // showFullscreenAd call.
                facebookInterstitialAd.loadAd();
            }

            // Errors are ignored. The object stays stored, and isAdLoaded reports false until a
            // later load succeeds.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("ad loaded^^^^^^^^^^^^^^^");
                // The same object stored at the end of the method; this assignment repeats it once
                // loading has finished.
                MyApplicationClass.interstitialAd_facebook = facebookInterstitialAd;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Stored before loading finishes, so showFullscreenAd on a later call finds a non-null
        // instance and checks isAdLoaded.
        MyApplicationClass.interstitialAd_facebook = facebookInterstitialAd;


    }



    /**
     * The bitmap given to the GL view in surfaceCreated, built from originalBitmap in onCreate.
     */
    Bitmap scaledBitmap;
    ImageButton saveButton;
        /**
         * Builds the screen in a fixed order. The steps are: layout and window flags, the ad
         * check, view binding and tab marking, square sizing, the native image callback, and
         * decoding the picture, leaving at once if that fails. Last come bottom-bar sizing and the
         * GL surface and seek-bar callbacks that use the decoded bitmap.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setContentView must come before the findViewById calls below, which would otherwise
            // find no views.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter);
            // Hides the app bar so the layout fills the window.
            getSupportActionBar().hide();
            // Below API 16 the full-screen flag is set through setFlags; the addFlags call after
            // it sets the same flag on every version.
            if (Build.VERSION.SDK_INT < 16){
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // System.gc is only a request that the runtime may ignore.
            System.gc();
            // Runs before any view is bound; showFullscreenAd touches only the ad objects and this
            // activity.
            showFullscreenAd();

            rootLayout = (RelativeLayout)findViewById(R.id.Root);
            intensitySeekBar = (SeekBar) findViewById(R.id.seek);
            // The track and the thumb both take R.color.seekbarcolor through SRC_IN, which keeps
            // each drawable's shape and replaces its colour.
            intensitySeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
            intensitySeekBar.getThumb().setColorFilter(getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
            cubesLabel = (TextView) findViewById(R.id.cube_text);
            gradientLabel = (TextView) findViewById(R.id.gradient_textView);
            blendLabel= (TextView) findViewById(R.id.blend_text1);
            oldLabel = (TextView) findViewById(R.id.old_textView2);
            sketchLabel= (TextView) findViewById(R.id.sketch_textView3);
            // imageButton here and cubesIcon below both bind R.id.cbtn1, so they are one view.
            imageButton = (ImageButton) findViewById(R.id.cbtn1);
            configLabel = (TextView) findViewById(R.id.Title1);

            // cubeButtonN binds R.id.backN. The cases in applyfilter depend on this one-to-one
            // numbering.
            cubeButton1 = (Button) findViewById(R.id.back1);
            cubeButton2 = (Button) findViewById(R.id.back2);
            cubeButton3 = (Button) findViewById(R.id.back3);
            cubeButton4 = (Button) findViewById(R.id.back4);
            cubeButton5 = (Button) findViewById(R.id.back5);
            cubeButton6 = (Button) findViewById(R.id.back6);
            cubeButton7 = (Button) findViewById(R.id.back7);
            cubeButton8 = (Button) findViewById(R.id.back8);
            cubeButton9 = (Button) findViewById(R.id.back9);
            cubeButton10 = (Button) findViewById(R.id.back10);
            cubeButton11 = (Button) findViewById(R.id.back11);
            cubeButton12 = (Button) findViewById(R.id.back12);
            cubeButton13 = (Button) findViewById(R.id.back13);
            cubeButton14 = (Button) findViewById(R.id.back14);
            cubeButton15 = (Button) findViewById(R.id.back15);
            cubeButton16 = (Button) findViewById(R.id.back16);
            cubeButton17 = (Button) findViewById(R.id.back17);
            cubeButton18 = (Button) findViewById(R.id.back18);
            cubeButton19 = (Button) findViewById(R.id.back19);
            cubeButton20 = (Button) findViewById(R.id.back20);
            cubeButton21 = (Button) findViewById(R.id.back21);
            cubeButton22 = (Button) findViewById(R.id.back22);
            cubeButton23 = (Button) findViewById(R.id.back23);
            // gradientButtonN binds R.id.gN, matching the cases in applygrd.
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
            // bokehButton1 to bokehButton15 bind b1 to b15 for applybok.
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

            // oldFilterButtonN binds R.id.oldN for applyold.
            oldFilterButton1 = (Button) findViewById(R.id.old1);
            oldFilterButton2 = (Button) findViewById(R.id.old2);
            oldFilterButton3 = (Button) findViewById(R.id.old3);
            oldFilterButton4 = (Button) findViewById(R.id.old4);
            oldFilterButton5 = (Button) findViewById(R.id.old5);
            oldFilterButton6 = (Button) findViewById(R.id.old6);
            oldFilterButton7 = (Button) findViewById(R.id.old7);
            oldFilterButton8 = (Button) findViewById(R.id.old8);
            oldFilterButton9 = (Button) findViewById(R.id.old9);
            oldFilterButton10 = (Button) findViewById(R.id.old10);
            oldFilterButton11 = (Button) findViewById(R.id.old11);
            // filterButtonN binds R.id.sN for applysk.
            filterButton1 = (Button) findViewById(R.id.s1);
            filterButton2 = (Button) findViewById(R.id.s2);
            filterButton3 = (Button) findViewById(R.id.s3);
            filterButton4= (Button) findViewById(R.id.s4);
            filterButton5= (Button) findViewById(R.id.s5);
            filterButton6= (Button) findViewById(R.id.s6);
            filterButton7= (Button) findViewById(R.id.s7);
            filterButton8 = (Button) findViewById(R.id.s8);
            filterButton9 = (Button) findViewById(R.id.s9);

            // These five are the tab icons that apply() recolours.
            cubesIcon = (ImageButton) findViewById(R.id.cbtn1);
            gradientIcon = (ImageButton) findViewById(R.id.gbtn2);
            blendIcon = (ImageButton) findViewById(R.id.bbtn3);
            oldIcon = (ImageButton) findViewById(R.id.obtn4);
            sketchIcon = (ImageButton) findViewById(R.id.sbtn5);
            // Marks the cube tab as chosen at start, matching the filters_patch row that
            // scrollView is set to below.
            imageButton.setColorFilter(Color.parseColor("#6DE2D4"));
            cubesLabel.setTextColor(Color.parseColor("#6DE2D4"));
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Pixel width of the display, kept in a field for the bottom-bar sizing further down.
            screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            RelativeLayout.LayoutParams params = null;
            // A square of screenWidth on each side, for example 1080 × 1080 on a 1080-pixel-wide
            // screen, so the preview area is as tall as it is wide.
            params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            // -1 is the value of RelativeLayout.TRUE, which switches the CENTER_IN_PARENT rule on.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            rootLayout.setLayoutParams(params);

            glSurfaceView = (ImageGLSurfaceView) findViewById(R.id.Filter_img);
            // Starts at the cube row, so the first apply() call hides the row that is actually
            // visible.
            scrollView = (HorizontalScrollView) findViewById(R.id.filters_patch);
            context = this;
            saveButton = (ImageButton) findViewById(R.id.save);

            // The save button's only action is to open the OK/NO dialog.
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showdialogbox();
                }
            });
            // Registered before the surface callback can apply any config, because configs such as
            // cube_N.png rely on it to load their images.
            CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);
            // The launching intent must carry the picture's URI as a string under "EditImage";
            // Uri.parse throws on null.
            String imageuri=(getIntent().getStringExtra("EditImage"));
             imageUri=Uri.parse(imageuri);

            InputStream stream = null;
            try {
                stream = getContentResolver().openInputStream(
                        imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // A picture that cannot be opened or decoded closes the screen, as in ResultImage.
            originalBitmap = BitmapFactory.decodeStream(stream);
            // BitmapFactory.decodeStream returns null both for a null stream and for data it
            // cannot decode, so both failures end here.
            if (originalBitmap == null) {
                Toast.makeText(this, "Incompatiable Image", Toast.LENGTH_SHORT).show();
                finish();
                // finish() does not end onCreate, so this return keeps the code below from using a
                // null bitmap.
                return;
            }

            // Scaled to the original's own width and height, so the dimensions stay the same; this
            // is the bitmap the GL view receives.
            scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(),true);
            bottomBar = (LinearLayout) findViewById(R.id.sketchlinearlayout);
            // On wide screens each item takes a tenth of the screen width
            if(screenWidth>=1200)  {
                // Example: at 1440 px wide, each child becomes 144 px, so ten children span the
                // screen. Below 1200 px, the layout's own widths stay.
                for (int i = 0; i<bottomBar.getChildCount(); i++){
                    // Each child must be a RelativeLayout, or this cast throws.
                    RelativeLayout button = (RelativeLayout) bottomBar.getChildAt(i);

                        button.getLayoutParams().width = screenWidth/10;

                }
            }
            // The picture can be handed to the view only once its GL surface exists, so both the
            // bitmap and whatever currentConfig holds are applied from this callback.
            glSurfaceView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
                @Override
                public void surfaceCreated() {
                    glSurfaceView.setImageBitmap(scaledBitmap);
                    glSurfaceView.setFilterWithConfig(currentConfig);
                }
            });
            // ASPECT_FIT shows the whole image inside the view and keeps its proportions.
            glSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
            intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    float progress;
                    // The bar's 0..100 becomes an intensity of 0..1, so progress 57 gives 0.57.
                    progress = seekBar.getProgress() / 100f;

                        // Runs for user drags and programmatic changes alike, since the fromUser
                        // flag is not checked.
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
     * Frees the bitmaps this activity holds and clears the cache directory before the usual
     * teardown. The PNG that saveBitmap writes lies outside the cache directory, so deleteCache
     * leaves it for whoever reads the returned URI.
     */
    @Override
    protected void onDestroy() {
        Runtime.getRuntime().gc();
        if (processedBitmap != null) {
            // recycle frees the pixel memory; a recycled bitmap cannot be drawn again, which is
            // why this happens only at teardown.
            processedBitmap.recycle();
        }
        if(originalBitmap != null){
            originalBitmap.recycle();
        }
        // Removes the whole cache directory, including files that other code in this app put
        // there.
        deleteCache(this);
        // Finalization and the second collection are requests that the runtime may or may not act
        // on.
        Runtime.getRuntime().runFinalization();Runtime.getRuntime().gc();

        // super.onDestroy runs last, after this activity's own cleanup.
        super.onDestroy();
    }

    /**
     * Scales a bitmap to fit inside newWidth × newHeight while keeping its aspect ratio. It uses
     * the smaller of the two axis ratios, so neither side exceeds the box. Example: 4000 × 3000
     * into 1000 × 1000 gives ratios 0.25 and 0.333, so 0.25 wins and the result is 1000 × 750. It
     * also enlarges: 500 × 250 into 1000 × 1000 gives ratios 2 and 4, hence 1000 × 500.
     */
    public Bitmap resizeImageToNewSize(Bitmap originalImage, int newWidth, int newHeight) {
        int width = originalImage.getWidth();
        int height = originalImage.getHeight();

        // When the size already matches, the requested size is used unchanged.
        if (height != newHeight || width != newWidth) {
            float widthRatio = (float) newWidth / (float) width;
            float heightRatio = (float) newHeight / (float) height;

            // Taking the smaller ratio makes the limiting side fill the box exactly, while the
            // other side falls short.
            float scaleRatio = widthRatio < heightRatio ? widthRatio : heightRatio;

            // The int casts truncate, so a side can end up a pixel short: 999 × 0.5 gives 499.
            newWidth = (int) (width * scaleRatio);
            newHeight = (int) (height * scaleRatio);
        }

        // true requests filtered scaling, which smooths the resized pixels.
        Bitmap bitmap = Bitmap.createScaledBitmap(originalImage, newWidth, newHeight, true);

        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG to EditorPlus/Temp on external storage and, before Android 10,
     * registers it with MediaStore. It returns outputUri. For a null or recycled bitmap nothing is
     * written, and whatever outputUri held before is returned, which may be null.
     */
    public Uri saveBitmap(Bitmap bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                // The folder is built by appending /EditorPlus/Temp to the external storage root.
                String dir = Environment.getExternalStorageDirectory()+"/EditorPlus/Temp";

                File root = new File(dir);
                if (!root.exists()) {
                    // mkdirs also creates missing parent folders; its result is not checked.
                    root.mkdirs();
                }

                Random rnd = new Random();
                int sr = rnd.nextInt(1000);

                // num is fixed, so each save targets the same file and replaces the previous one:
                // "%s_%d.png" with "Temp" and 100 formats to Temp_100.png.
                int num = 100;

                File desFile = new File(root, String
                        .format("%s_%d.png", "Temp", num));
                // An existing file is deleted and recreated empty, and the stream opened below
                // writes into it from the start.
                if (desFile.exists() == true) {
                    if (desFile.delete() == true) {
                        try {
                            desFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Exceptions from opening, compressing or closing are caught without a trace, so
                // outputUri below is set even when the PNG was not written.
                try {
                    FileOutputStream fos = new FileOutputStream(desFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } catch (FileNotFoundException e) {

                } catch (Exception e) {

                }

                // Three values, matching the capacity hint of 3: title, MIME type and the absolute
                // file path in the DATA column.
                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.Media.TITLE, "Temp");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.DATA, desFile.getAbsolutePath());
                outputUri=Uri.fromFile(desFile.getAbsoluteFile());
                // From Android 10 on, MediaStore refuses rows that name their file path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }

            }
        return outputUri;
    }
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
                            intent.putExtra("Bitmap", outputUri.toString());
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

    /**
     * Shows the cached Facebook interstitial if it has loaded, otherwise the cached AdMob one if
     * that has loaded, and otherwise nothing. An empty cache slot first gets a new ad started. The
     * local copies were read before that, though, so on this call the branch below still sees null
     * and no ad shows; the new instance is found only on a later call, once it has loaded.
     */
    public  void showFullscreenAd(){
        System.out.println("isadshowvalue"+adShown);
        // A null slot means no Facebook interstitial has been stored yet in this process.
        com.facebook.ads.InterstitialAd  interstitialAd_facebook = MyApplicationClass.interstitialAd_facebook;
        if(interstitialAd_facebook==null){
            loadFacebookFullScreenAd();
        }

        com.google.android.gms.ads.InterstitialAd interstitialAd_admob = MyApplicationClass.interstitialAd_admob;
        if(interstitialAd_admob==null){
            loadAdmobFullScreenAd();
        }

        // Facebook wins when both have loaded; at most one ad shows per call.
        if (interstitialAd_facebook != null && interstitialAd_facebook.isAdLoaded()) {
            adShown=true;
            // When another app's activity is on top the show is skipped, yet adShown stays true.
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
            // Neither cached ad has loaded, so nothing is shown on this call.
            adShown=false;
            System.out.println("######################################");
        }
    }

    /**
     * Asks whether the filtered picture should be applied as a background. Both answers save the
     * rendered picture in the same way and differ only in the result code: 3 for OK and 2 for NO.
     */
    public void showdialogbox() {
        // context is this activity, set in onCreate, so the dialog uses its theme and window.
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Select Option");
        alert.setMessage("Do you want to apply the current image as background ?");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // getResultBitmap hands the picture, as the view renders it, to the callback
                // rather than returning it.
                glSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                    @Override
                    public void get(Bitmap bmp) {

                        // saveBitmap sets outputUri, which the lines below read. The save happens
                        // before the foreground check, so a file is written on both branches.
                        saveBitmap(bmp);
                        // In front: put the URI in the result intent and close. Otherwise the
                        // saved file is removed.
                        if(!isApplicationSentToBackground(FilterActivity.this)) {
                            Intent intent = new Intent(FilterActivity.this,
                                    ResultImage.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("Bitmap", outputUri.toString());
                            // Result code 3 marks the OK answer. The NO button below uses 2 with
                            // an otherwise identical intent.
                            setResult(3, intent);
                            // setResult comes before finish(), so the result is set when the
                            // activity closes and reaches its caller.
                            finish();
                        }else{
                            // App is in the background: discard the saved result file
                            File tempFile = new File(outputUri.getPath());
                            // The file removal runs on an AsyncTask background thread, so the
                            // callback does not wait on disk work.
                            new AsyncTask<Void,Void,Void>(){
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    String resultPath = outputUri.getPath();
                                    // The second delete is tried only if the file still exists
                                    // after the first attempt.
                                    tempFile.delete();
                                    if(tempFile.exists()){
                                        tempFile.delete();
                                    }
                                    // The path is rescanned after deletion, so the media index can
                                    // drop any entry it holds for the file.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[] { resultPath }, null, null);
                                    return null;
                                }

                            }.execute();
                        }
                    }
                });

            }
        });
        // Same flow as OK except for the result code.
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                glSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                    @Override
                    public void get(Bitmap bmp) {

                        // Saves first, then checks the foreground state, exactly as in the OK
                        // branch.
                        saveBitmap(bmp);
                        if(!isApplicationSentToBackground(FilterActivity.this)) {
                            Intent intent = new Intent(FilterActivity.this,
                                    ResultImage.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("Bitmap", outputUri.toString());
                            // Result code 2 distinguishes NO from OK's 3.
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
        // show() returns at once; the saving happens later, in whichever button callback runs.
        alert.show();
    }

}
