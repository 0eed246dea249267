/*
 * Runs the photo editing screen. A square rootLayout holds a background (bottomImage), the picture
 * (topImage), and any stickers and text bubbles added on top. The background is either a blurred
 * copy of the picture or a pattern. onCreate loads the picture into sourceBitmap and
 * currentBitmap, blurs a screen-width square of it for the background and wires every toolbar
 * button. Filter, adjust and crop work goes to other activities through startActivityForResult
 * with a Uri chosen by imageSource; onActivityResult decodes what comes back and records a new
 * imageSource and Uri. Saving renders rootLayout to a bitmap, writes it as PNG and opens a share
 * screen. Interstitials from two ad networks are kept in MyApplicationClass slots and shown at
 * start while the app is on top.
 */
package com.dalladex.EditorPlus;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.commit451.nativestackblur.NativeStackBlur;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Most state lives in instance fields shared by the click listeners, onActivityResult and the save
 * path. The static fields sourceBitmap, cachedBitmap and isStickerDeleted outlive any single
 * instance of this activity.
 */
public class ResultImage extends AppCompatActivity {
    public static final int COLOR_MIN = 0;
    /**
     * COLOR_MAX is the offset in the inversion matrix of createInvertedBitmap and the exclusive
     * bound of the random channel values in applyFleaEffect.
     */
    public static final int COLOR_MAX = 255;
    //Stickers
    public static boolean isStickerDeleted;
    /**
     * The sticker strip. The stickers button toggles it, and both the sticker callbacks and the
     * touch listener on topImage also show or hide it.
     */
    HorizontalScrollView effectCategoryScroll;
    HorizontalScrollView patternsScroll;
    /**
     * Request code for CropActivity. Its result is only accepted when the result code is also 4.
     */
    int cropRequestCode = 4;
    RelativeLayout patternLayout, blurRadiusLayout, blugeLayout;
    ImageView bottomImage;
    TouchImageView topImage;
    LinearLayout scaleLayout;
    ImageButton blurButton, effectsButton, adjustButton, stickersButton, flipButton, scaleButton, cropButton, backgroundButton, saveButton;
    ProgressDialog progressDialog;
    TextView blurText, effectsText, adjustText, backgroundText, scaleText, stickersText, saveText;
    /**
     * Selects which Uri the next effects, adjust or crop launch passes on. 0 keeps currentUri, 1
     * uses fileUri (adjust result), 2 uses contentUri (filter result), 3 or 4 use savedUri (crop
     * result), and 5 uses otherUri. It starts at 0, and onActivityResult sets it to 1, 2 or 3.
     */
    int imageSource;
    /**
     * eRequestCode and fRequestCode are both 1. Results from the filter and adjust screens are
     * therefore told apart only by result code (RESULT_OK, 2 or 3).
     */
    int eRequestCode = 1;
    int fRequestCode = 1;
    SeekBar blurRadiusSeekBar, blugeSeekBar;
    TextView blurRadiusValueText, blugeValueText;
    /**
     * Written by ResultImageProgressListener with the progress of the bar it listens to.
     */
    int seekProgress;
    Bitmap screenshotBitmap;
    InterstitialAd admobInterstitial;
    /**
     * isUpright, isUpsideDown and isRotated270 together encode which of the four rotations the
     * flip button shows next. The flip listener traces the full cycle.
     */
    Boolean isUpright = true;
    Boolean isUpsideDown = false;
    Boolean isRotated270 = true;
    /**
     * Drawable picked in effctpixel. It is 0 until a sticker is picked, and it keeps its previous
     * value when the clicked id matches no case.
     */
    int stickerResId;
    /**
     * Decoded results of the adjust (decodedBitmap), crop (loadedBitmap) and filter (pickedBitmap)
     * screens. Each is copied into currentBitmap when it arrives. blueBitmap receives the AsyncB
     * result.
     */
    Bitmap decodedBitmap, loadedBitmap, pickedBitmap, blueBitmap;
    Context hostContext;
    /**
     * Set when the first sticker is added and never cleared in this class. Whenever it is true,
     * mCurrentView is non-null, because addStickerView sets both.
     */
    boolean hasSticker;
    /**
     * Stickers and text bubbles in stacking order, with the most recently raised one last.
     * effctpixel uses its size as the limit for new stickers, and bubbles count toward that limit.
     */
    private ArrayList<View> mViews;
    BubbleInputDialog bubbleInputDialog;
    /**
     * The text bubble in edit mode. setCurrentEdit(BubbleTextView) and the bubble's onEdit
     * callback switch it.
     */
    private BubbleTextView mCurrentEditTextView;
    /**
     * The sticker in edit mode. It is taken out of edit mode before either screenshot method draws
     * the layout.
     */
    private StickerView1 mCurrentView;
    /**
     * Container whose sides onCreate sets to the screen width. It holds both images and every
     * sticker and bubble, and getScreenShotMethod captures it for saving.
     */
    RelativeLayout rootLayout;

    int screenWidth, screenHeight;

    /**
     * currentUri is what the next editor screen receives. fileUri, contentUri and savedUri keep
     * the adjust, filter and crop results. savedImageUri holds the last file written by either
     * saveBitmap or saveBitmap2.
     */
    Uri currentUri, fileUri, contentUri, savedUri, savedImageUri, otherUri;
    /**
     * The picture on topImage. Flip rotations are only displayed and never written back here, and
     * onDestroy recycles this bitmap.
     */
    Bitmap currentBitmap;

    /**
     * scaledBitmap is a screenHeight-sided square made from a filter result with result code 3.
     * While usesScaledSource is true, the blur button blurs this square instead of sourceBitmap.
     */
    Bitmap scaledBitmap;
    boolean usesScaledSource;
    Bitmap blurSourceBitmap;
    /**
     * Static, so the decoded original survives this instance. sourceBitmap is loaded in onCreate
     * and is the blur button's default input.
     */
    static Bitmap cachedBitmap, sourceBitmap;
    /**
     * Unblurred screen-width square built by the blur button. applyBlurRadius blurs it again for
     * every seek bar change and does nothing while it is null.
     */
    Bitmap fullSizeBitmap;
    Bitmap screenshot;
    /**
     * Records whether the last showFullscreenAd call found a loaded interstitial.
     */
    boolean adShown = false;

    /**
     * Returns a bitmap twice as tall as the input: the original on top, and below it a vertically
     * mirrored copy that is pixelated by shrinking and enlarging by 8 and then squeezed to three
     * quarters of the height. For a 400x300 input the result is 400x600. The mirror goes 400x300,
     * then 50x37, then 400x296, then 400x225, drawn at y 300, so the last 75 rows stay
     * transparent.
     */
    public static Bitmap Reflection(Bitmap originalImage) {
        final int reflectionGap = 0;

        int width = originalImage.getWidth();
        int height = originalImage.getHeight();

        Matrix matrix = new Matrix();
        // A y scale of -1 flips the copy top to bottom when createBitmap applies the matrix.
        matrix.preScale(1, -1);

        Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, 0, width,
                height, matrix, false);

        Bitmap bitmapWithReflection = Bitmap.createBitmap(width,
                (height + height), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapWithReflection);
        canvas.drawBitmap(originalImage, 0, 0, null);

        Paint defaultPaint = new Paint();
        canvas.drawRect(0, height, width, height, defaultPaint);

        // Integer division by 8 followed by multiplication by 8 can lose up to 7 pixels in each
        // dimension (300 becomes 296) before the final resize to width by three quarters of the
        // height.
        reflectionImage = Bitmap.createScaledBitmap(reflectionImage,
                reflectionImage.getWidth() / 8, reflectionImage.getHeight() / 8,
                true);
        reflectionImage = Bitmap.createScaledBitmap(reflectionImage,
                reflectionImage.getWidth() * 8, reflectionImage.getHeight() * 8,
                true);
        reflectionImage = Bitmap.createScaledBitmap(reflectionImage, width,height - height / 4, true);
        canvas.drawBitmap(reflectionImage, 0, height + reflectionGap, null);

        Paint paint = new Paint();

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawRect(0, height, width,
                bitmapWithReflection.getHeight() + reflectionGap, paint);
        return bitmapWithReflection;
    }
    /**
     * Returns a filtered, rotated copy. For 90 or 270 degrees, width and height swap, so 400x300
     * becomes 300x400.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }
    /**
     * Adds a text bubble spanning rootLayout, tracks it in mViews and gives it edit mode. Its
     * callbacks remove it, take edit focus for it, open bubbleInputDialog for its text, or move it
     * to the end of mViews.
     */
    private void addBubble() {
        final BubbleTextView bubbleTextView = new BubbleTextView(
                this, -1, 0);
        bubbleTextView.setImageResource(R.drawable.trans);
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(bubbleTextView);
                rootLayout.removeView(bubbleTextView);
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                // mCurrentEditTextView is non-null here, because setCurrentEdit set it when this
                // bubble was added.
                mCurrentEditTextView.setInEdit(false);
                mCurrentEditTextView = bubbleTextView;
                mCurrentEditTextView.setInEdit(true);
            }

            @Override
            public void onClick(BubbleTextView bubbleTextView) {
                bubbleInputDialog.setBubbleTextView(bubbleTextView);
                bubbleInputDialog.show();
            }

            @Override
            public void onTop(BubbleTextView bubbleTextView) {
                // Only the order in mViews changes here; rootLayout's child order is not touched.
                // A bubble that is already last stays where it is.
                int position = mViews.indexOf(bubbleTextView);
                if (position == mViews.size() - 1) {
                    return;
                }
                BubbleTextView bubbleTv = (BubbleTextView) mViews.remove(position);
                mViews.add(mViews.size(), bubbleTv);
            }
        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        rootLayout.addView(bubbleTextView, lp);
        mViews.add(bubbleTextView);
        // Clears edit mode on the current sticker and the current bubble before the new bubble
        // takes it.
        setCurrentEdit(bubbleTextView);
    }

    /**
     * Adds a StickerView1 showing drawableId across rootLayout, tracks it in mViews, sets
     * hasSticker and gives it edit mode. Its callbacks remove it, reorder mViews, or move edit
     * focus to it and update the sticker button and strip.
     */
    private void addStickerView(int drawableId) {
        final StickerView1 iv = new StickerView1(getApplicationContext());

        iv.setImageResource(drawableId);

        hasSticker = true;

        iv.setOperationListener(new StickerView1.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(iv);
                rootLayout.removeView(iv);
                // Static and never set back to false in this class. After any deletion, onEdit
                // therefore always ends with the strip hidden and the button uncoloured.
                isStickerDeleted = true;
            }

            @Override
            public void onTop(StickerView1 iv) {
                int position = mViews.indexOf(iv);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView1 stv = (StickerView1) mViews.remove(position);
                mViews.add(mViews.size(), stv);
            }

            @Override
            public void onEdit(StickerView1 stickerView) {
                if (mCurrentEditTextView != null) {
                    mCurrentEditTextView.setInEdit(false);
                }
                // mCurrentView is non-null here, because setCurrentEdit(StickerView1) set it when
                // the first sticker was added.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
                // hasSticker is true once any sticker exists, so this branch shows the strip. The
                // isStickerDeleted check below can hide it again.
                if (hasSticker) {
                    stickersButton.setColorFilter(Color.parseColor("#6DE2D4"));
                    stickersText.setTextColor(Color.parseColor("#6DE2D4"));
                    effectCategoryScroll.setVisibility(View.VISIBLE);
                } else {
                    effectCategoryScroll.setVisibility(View.INVISIBLE);
                }

                if (isStickerDeleted) {
                    effectCategoryScroll.setVisibility(View.INVISIBLE);
                    stickersButton.setColorFilter(getResources().getColor(R.color.text_shadow_white));
                    stickersText.setTextColor(Color.WHITE);
                } else {
                    stickersButton.setColorFilter(Color.parseColor("#6DE2D4"));
                    stickersText.setTextColor(Color.parseColor("#6DE2D4"));
                }
            }
        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(iv, lp);
        mViews.add(iv);
        setCurrentEdit(iv);
    }

    /**
     * Draws src through a colour matrix that maps each of red, green and blue to 255 minus its
     * value and leaves alpha unchanged. For example, (200, 50, 0) becomes (55, 205, 255). The
     * result is a new ARGB_8888 bitmap of the same size.
     */
    private Bitmap createInvertedBitmap(Bitmap src) {
        ColorMatrix colorMatrix_Inverted =
                new ColorMatrix(new float[] {
                        -1,      0,      0,      0, COLOR_MAX,
                        0,     -1,      0,      0, COLOR_MAX,
                        0,      0,     -1,      0, COLOR_MAX,
                        0,      0,      0,      1, 0});
        ColorMatrixColorFilter ColorFilter_Inverted =
                new ColorMatrixColorFilter(colorMatrix_Inverted);

        Bitmap bitmap = Bitmap.createBitmap(
                src.getWidth(),
                src.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColorFilter(ColorFilter_Inverted);
        canvas.drawBitmap(src, 0, 0, paint);

        return bitmap;
    }

    /**
     * ORs every pixel with a random opaque colour, so channels can only gain bits and alpha always
     * becomes 255. Each channel is drawn from nextInt(COLOR_MAX), which gives 0 to 254. For
     * example, a red of 16 ORed with 10 gives 26.
     */
    public static Bitmap applyFleaEffect(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        Random random = new Random();

        int R, G, B;
        int index;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                index = y * width + x;

                R = random.nextInt(COLOR_MAX);

                G = random.nextInt(COLOR_MAX);

                B = random.nextInt(COLOR_MAX);

                pixels[index] |= Color.rgb(R, G, B);
            }
        }
        // Created with the source's config so the output keeps the same pixel format.
        Bitmap outBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        outBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    /**
     * Returns true only when the top activity of the first running task belongs to another
     * package. An empty task list or any exception returns false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Deletes the app's cache directory and all of its contents, ignoring any failure. onDestroy
     * calls this.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, children before their parent. It stops and returns false at the first
     * child that cannot be deleted. A null or nonexistent path also returns false.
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
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Writes the bitmap as PNG to temp/temp100.jpg under the app's external files directory,
     * replacing any earlier copy, and before Android 10 registers that path with MediaStore. It
     * returns null if the temp directory cannot be created. With a null or recycled bitmap
     * nothing is written, and the Uri from the previous save (possibly null) is returned.
     */
    private Uri saveBitmap2(Bitmap bmp) {
        FileOutputStream out = null;
        String str = getExternalFilesDir(null).getAbsolutePath();
        File myDir = new File(str + "/temp");
        if (!myDir.exists()) {
            boolean isCreate = myDir.mkdirs();
            if (!isCreate) {
                return null;
            }
        }
        if (null != bmp && !bmp.isRecycled()) {
            String fname = "temp" + 100 + ".jpg";
            File file = new File(myDir.getPath() + File.separator + fname);
            if(file.exists())
                if(file.delete())
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            // Write errors are swallowed, so the Uri below is returned even when the file holds no
            // image.
            try {
                out = new FileOutputStream(file);
                // png
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
            }
            ContentValues image = new ContentValues(3);
            image.put(MediaStore.Images.Media.TITLE, "temp");
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            image.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            // savedImageUri is shared with saveBitmap, so this call also replaces the Uri of the
            // last saved image.
            savedImageUri = Uri.fromFile(file.getAbsoluteFile());
            // From Android 10 on, MediaStore refuses rows that name their file path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
            }

        }
        return savedImageUri;
    }

    /**
     * Writes the bitmap as PNG to temp_img.png in the private directory from getDir, and returns
     * the directory's path rather than the file's. Readers such as onActivityResult append
     * temp_img.png themselves.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Editor Plus", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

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
        return directory.getAbsolutePath();
    }

    /**
     * Takes both the current sticker and the current bubble out of edit mode, then puts the given
     * bubble into it, so only one overlay is edited at a time.
     */
    private void setCurrentEdit(BubbleTextView linearLayout) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentEditTextView = linearLayout;
        mCurrentEditTextView.setInEdit(true);
    }

    /**
     * Only the previous sticker loses edit mode; a bubble that is in edit mode stays in it.
     */
    private void setCurrentEdit(StickerView1 stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == fRequestCode && resultCode == RESULT_OK && null != data) {
            // The extra names a directory, and the picture is its temp_img.png, the same layout
            // that saveToInternalStorage writes.
            String str = data.getStringExtra("Image");
            try {
                File file = new File(str, "temp_img" + ".png");
                // If the file is missing, the exception is printed and decodedBitmap keeps its
                // previous value, which is then shown.
                decodedBitmap = BitmapFactory.decodeStream(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            currentBitmap = decodedBitmap;
            topImage.setImageBitmap(currentBitmap);
            imageSource = 1;
            // Emptying the temp folder first makes saveBitmap2 recreate it and write a fresh
            // temp100.jpg, whose Uri becomes fileUri.
            Deletefolder();
            fileUri = saveBitmap2(currentBitmap);
        } else if (requestCode == eRequestCode && resultCode == 2 && null != data) {
            // In this branch the extra holds a Uri string, read through the content resolver
            // rather than as a file path.
            String str = data.getStringExtra("Bitmap");
            Uri newUri = Uri.parse(str);
            InputStream inStream = null;
            try {
                inStream = getContentResolver().openInputStream(newUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            pickedBitmap = BitmapFactory.decodeStream(inStream);
            currentBitmap = pickedBitmap;
            topImage.setImageBitmap(currentBitmap);
            contentUri = newUri;//new Uri from Data intent
            imageSource = 2;

        } else if (requestCode == eRequestCode && resultCode == 3 && null != data) {
            String str = data.getStringExtra("Bitmap");
            Uri newUri = Uri.parse(str);
            InputStream inStream = null;
            try {
                inStream = getContentResolver().openInputStream(newUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            pickedBitmap = BitmapFactory.decodeStream(inStream);
            currentBitmap = pickedBitmap;
            topImage.setImageBitmap(currentBitmap);
            contentUri = newUri;//new Uri from Data intent
            imageSource = 2;

            System.out.println("LayoutWidth:"+rootLayout.getWidth() + "LayoutHeight:"+rootLayout.getHeight());
            System.out.println("Srchwidth:"+screenWidth + "SrcHeight:"+screenHeight);
            // Result code 3 also replaces the background with the picture stretched to a
            // screenHeight-sided square. On a 1080x2340 screen that is 2340x2340, while rootLayout
            // is 1080 wide. The flag below makes the blur button start from this square.
            scaledBitmap = Bitmap.createScaledBitmap(currentBitmap, screenHeight, screenHeight, true);
            bottomImage.setImageBitmap(scaledBitmap);
            usesScaledSource = true;
            // Removes any pattern set by applyShade so the new bitmap is what shows.
            bottomImage.setBackground(null);
        } else if (requestCode == cropRequestCode && resultCode == 4) {
            //Edited Image from Crop Activity
            String str = data.getStringExtra("URI");
            try {
                File file = new File(str, "temp_img" + ".png");
                loadedBitmap = BitmapFactory.decodeStream(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            currentBitmap = loadedBitmap;
            topImage.setImageBitmap(currentBitmap);
            imageSource = 3;
            Deletefolder();
            savedUri = saveBitmap2(currentBitmap);
        } else if (resultCode == 5) {
            Intent iin = getIntent();
            Bundle b = iin.getExtras();
            int i = b.getInt("position");
            String[] filelocation = iin.getStringArrayExtra("filepath");
            String[] filename = iin.getStringArrayExtra("filename");
            currentBitmap = BitmapFactory.decodeFile(filelocation[i]);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen. It shows an ad if the app is on top, measures the display, makes
        // rootLayout square, loads the picture, blurs a square copy for bottomImage, shows the
        // picture on topImage and wires the toolbar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_image);

        getSupportActionBar().hide();

        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        System.gc();

        // Kept so showdialogbox can build its AlertDialog on this activity.
        hostContext = this;

// Ad Load Here
        boolean isSentToBackGround = isApplicationSentToBackground(getApplicationContext());
        if (!isSentToBackGround) {
            showFullscreenAd();
        }

        final Handler mHandler = new Handler();

        DisplayMetrics display = this.getResources().getDisplayMetrics();

        // Screen size in pixels. The width sizes rootLayout and the blurred background squares;
        // the height sizes the square built for result code 3.
        screenWidth = display.widthPixels;
        screenHeight = display.heightPixels;

        rootLayout = (RelativeLayout) findViewById(R.id.root);
        LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.button_layout);
        scaleLayout = (LinearLayout) findViewById(R.id.scale_layout);
        bottomImage = (ImageView) findViewById(R.id.bottom_image);
        topImage = (TouchImageView) findViewById(R.id.top_image);

        //Effects buttons
        effectsButton = (ImageButton) findViewById(R.id.button4);
        blurButton = (ImageButton) findViewById(R.id.button3);
        adjustButton = (ImageButton) findViewById(R.id.button2);
        stickersButton = (ImageButton) findViewById(R.id.button1);
        scaleButton = (ImageButton) findViewById(R.id.btnset10);
        flipButton = (ImageButton) findViewById(R.id.button6);
        cropButton = (ImageButton) findViewById(R.id.button8);
        backgroundButton = (ImageButton) findViewById(R.id.button9);
        saveButton = (ImageButton) findViewById(R.id.save_image1);

        //Effects text
        blurText = (TextView) findViewById(R.id.blur_text);
        effectsText = (TextView) findViewById(R.id.effects_text);
        adjustText = (TextView) findViewById(R.id.adjust_text);
        backgroundText = (TextView) findViewById(R.id.background_text);
        scaleText = (TextView) findViewById(R.id.scale_text);
        stickersText = (TextView) findViewById(R.id.stickers_text);
        saveText = (TextView) findViewById(R.id.save_text);

        //Effects Categories
        effectCategoryScroll = (HorizontalScrollView) findViewById(R.id.effect_Pixel_category);
        patternsScroll = (HorizontalScrollView) findViewById(R.id.patterns);

        //Blur radius and Bluge layouts
        blurRadiusSeekBar = (SeekBar) findViewById(R.id.rotate_value);

        blurRadiusSeekBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
        blurRadiusSeekBar.getThumb().setColorFilter(
                getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
        blurRadiusValueText = (TextView) findViewById(R.id.rotate_val);

        blugeSeekBar = (SeekBar) findViewById(R.id.Bluge_value);
        blugeSeekBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
        blugeSeekBar.getThumb().setColorFilter(
                getResources().getColor(R.color.seekbarcolor), PorterDuff.Mode.SRC_IN);
        blugeValueText = (TextView) findViewById(R.id.Bul_val);

        blugeLayout = (RelativeLayout) findViewById(R.id.Bluge_layout);
        blurRadiusLayout = (RelativeLayout) findViewById(R.id.rotate_layout);

        System.out.println("LayoutWidth:" + rootLayout.getWidth() + "LayoutHeight:" + rootLayout.getHeight());

        //Making rootLayout square
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        // CENTER_IN_PARENT with -1 (RelativeLayout.TRUE) centres the square, for example 1080x1080
        // on a 1080x2340 screen.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        rootLayout.setLayoutParams(layoutParams);

        mViews = new ArrayList<>();

        bubbleInputDialog = new BubbleInputDialog(this);
        // The dialog returns the bubble it was opened for, which addBubble passed in through
        // setBubbleTextView, together with the new text.
        bubbleInputDialog.setCompleteCallBack(new BubbleInputDialog.CompleteCallBack() {
            @Override
            public void onComplete(View v, String content) {
                ((BubbleTextView) v).setText(content);
            }
        });

        System.out.println("@@@@@@@@ my files " + ChooseOption.gridOpened);
        if (ChooseOption.gridOpened) {
            // The flag is cleared at once, so the next launch takes the image_Uri path unless
            // ChooseOption sets it again.
            ChooseOption.gridOpened = false;
            Intent iin = getIntent();
            // This extra names a directory whose temp_img.png holds the image. currentUri points
            // at that file, so with imageSource 0 the effects screen receives it.
            String str = iin.getStringExtra("picture");
            try {
                File file = new File(str, "temp_img" + ".png");
                currentUri = Uri.fromFile(file);
                sourceBitmap = BitmapFactory.decodeStream(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap resized = Bitmap.createScaledBitmap(sourceBitmap, screenWidth, screenWidth, true);
            // Blur radius 20 on the screen-width square. The blur button and the blur radius seek
            // bar redo this with their own radius.
            Bitmap blurred = NativeStackBlur.process(resized, 20);
            bottomImage.setImageBitmap(blurred);
            System.out.println("RecivedImageWidth:" + sourceBitmap.getWidth() + "RecivedImageHeight:" + sourceBitmap.getHeight());

        } else {
            currentUri = Uri.parse(getIntent().getStringExtra("image_Uri"));
            InputStream inStream = null;
            try {
                inStream = getContentResolver().openInputStream(currentUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            sourceBitmap = BitmapFactory.decodeStream(inStream);
            // An image that cannot be decoded, or that is under 10 pixels on either side, ends the
            // activity with a toast before any listener is set.
            if(sourceBitmap == null) {
                Toast.makeText(this, "Incompatiable Image", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (sourceBitmap.getWidth() < 10 || sourceBitmap.getHeight() < 10) {
                Toast.makeText(this, "Incompatiable Image", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // The picture is stretched, not cropped, to a screen-width square and blurred with
            // radius 20. For example, 4000x3000 becomes 1080x1080 before blurring.
            Bitmap resized = Bitmap.createScaledBitmap(sourceBitmap, screenWidth, screenWidth, true);
            Bitmap blurred = NativeStackBlur.process(resized, 20);
            bottomImage.setImageBitmap(blurred);

            System.out.println("RecivedImageWidth:" + sourceBitmap.getWidth() + "RecivedImageHeight:" + sourceBitmap.getHeight());

        }
                // Dividing by 1 keeps the source size, so resizeImageToNewSize takes its
                // equal-size branch and returns a bitmap of the source's dimensions.
                currentBitmap = resizeImageToNewSize(sourceBitmap, sourceBitmap.getWidth() / 1, sourceBitmap.getHeight() / 1);
                topImage.setImageBitmap(currentBitmap);
                topImage.setZoom(0.9f);


        // Highlights this button, resets the others and toggles the pattern strip. A second click
        // hides the strip and removes the highlight. The blur, bluge, sticker and scale panels are
        // hidden either way.
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundButton.setColorFilter(Color.parseColor("#6DE2D4"));
                backgroundText.setTextColor(Color.parseColor("#6DE2D4"));
                blurText.setTextColor(Color.WHITE);
                effectsText.setTextColor(Color.WHITE);
                adjustText.setTextColor(Color.WHITE);
                scaleText.setTextColor(Color.WHITE);
                stickersText.setTextColor(Color.WHITE);
                blurButton.setColorFilter(0);
                stickersButton.setColorFilter(0);
                scaleButton.setColorFilter(0);
                flipButton.setColorFilter(0);
                effectsButton.setColorFilter(0);
                adjustButton.setColorFilter(0);
                if (patternsScroll.getVisibility() == View.INVISIBLE) {
                    patternsScroll.setVisibility(View.VISIBLE);
                } else {
                    patternsScroll.setVisibility(View.INVISIBLE);
                    backgroundButton.setColorFilter(0);
                    backgroundText.setTextColor(Color.WHITE);
                }
                blugeLayout.setVisibility(View.INVISIBLE);
                blurRadiusLayout.setVisibility(View.INVISIBLE);
                effectCategoryScroll.setVisibility(View.INVISIBLE);
                scaleLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Toggles scaleLayout with the same highlight rules as the background button, and hides
        // the pattern, sticker and blur radius panels.
        scaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scaleButton.setColorFilter(Color.parseColor("#6DE2D4"));
                scaleText.setTextColor(Color.parseColor("#6DE2D4"));
                blurText.setTextColor(Color.WHITE);
                effectsText.setTextColor(Color.WHITE);
                backgroundText.setTextColor(Color.WHITE);
                adjustText.setTextColor(Color.WHITE);
                stickersText.setTextColor(Color.WHITE);
                blurButton.setColorFilter(0);
                stickersButton.setColorFilter(0);
                backgroundButton.setColorFilter(0);
                flipButton.setColorFilter(0);
                effectsButton.setColorFilter(0);
                adjustButton.setColorFilter(0);
                if (scaleLayout.getVisibility() == View.INVISIBLE)
                    scaleLayout.setVisibility(View.VISIBLE);
                else {
                    scaleButton.setColorFilter(0);
                    scaleText.setTextColor(Color.WHITE);
                    scaleLayout.setVisibility(View.INVISIBLE);
                }
                patternsScroll.setVisibility(View.INVISIBLE);
                effectCategoryScroll.setVisibility(View.INVISIBLE);
                blurRadiusLayout.setVisibility(View.INVISIBLE);
            }
        });


        // Every click rebuilds the blurred background, whether it opens or closes the blur radius
        // panel, and removes any pattern set by applyShade.
        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blurButton.setColorFilter(Color.parseColor("#6DE2D4"));
                blurText.setTextColor(Color.parseColor("#6DE2D4"));
                adjustText.setTextColor(Color.WHITE);
                effectsText.setTextColor(Color.WHITE);
                backgroundText.setTextColor(Color.WHITE);
                scaleText.setTextColor(Color.WHITE);
                stickersText.setTextColor(Color.WHITE);
                backgroundButton.setColorFilter(0);
                stickersButton.setColorFilter(0);
                scaleButton.setColorFilter(0);
                flipButton.setColorFilter(0);
                effectsButton.setColorFilter(0);
                adjustButton.setColorFilter(0);
                if(bottomImage.getBackground()!=null) {
                    bottomImage.setBackground(null);
                }
                // scaledBitmap is used only after a filter result with result code 3. Otherwise
                // the original sourceBitmap is blurred, so adjust and crop results do not reach
                // the background.
                blurSourceBitmap = (usesScaledSource ? scaledBitmap : sourceBitmap);
                Bitmap temp = Bitmap.createScaledBitmap(blurSourceBitmap, screenWidth, screenWidth, true);
                // Must be assigned before setProgress below: a progress change fires the blur
                // radius seek listener, which blurs fullSizeBitmap.
                fullSizeBitmap = temp;
                Bitmap blurred = NativeStackBlur.process(temp, 20);
                bottomImage.setImageBitmap(blurred);
                // setProgress fires the listener only when the value changes. If the bar is
                // already at 20, the radius-20 blur above is the only one applied.
                blurRadiusSeekBar.setProgress(20);
                if (blurRadiusLayout.getVisibility() == View.INVISIBLE)
                    blurRadiusLayout.setVisibility(View.VISIBLE);
                else {
                    blurRadiusLayout.setVisibility(View.INVISIBLE);
                    blurButton.setColorFilter(0);
                    blurText.setTextColor(Color.WHITE);
                }
                System.out.println("BlurWidth:" + blurred.getWidth() + "BlurHeight:" + blurred.getHeight());
                patternsScroll.setVisibility(View.INVISIBLE);
                effectCategoryScroll.setVisibility(View.INVISIBLE);
                blugeLayout.setVisibility(View.INVISIBLE);
                scaleLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Any touch on topImage takes the current sticker out of edit mode and hides the sticker
        // strip. Returning true marks the event as consumed.
        topImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                    effectCategoryScroll.setVisibility(View.INVISIBLE);
                    stickersButton.setColorFilter(getResources().getColor(R.color.text_shadow_white));
                    stickersText.setTextColor(Color.WHITE);
                }
                if (hasSticker) {
                    mCurrentView.setInEdit(false);
                }
                return true;
            }
        });

        // Toggles the sticker strip effectCategoryScroll with the usual highlight rules and hides
        // the other panels.
        stickersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickersButton.setColorFilter(Color.parseColor("#6DE2D4"));
                stickersText.setTextColor(Color.parseColor("#6DE2D4"));
                blurText.setTextColor(Color.WHITE);
                effectsText.setTextColor(Color.WHITE);
                backgroundText.setTextColor(Color.WHITE);
                scaleText.setTextColor(Color.WHITE);
                adjustText.setTextColor(Color.WHITE);
                blurButton.setColorFilter(0);
                backgroundButton.setColorFilter(0);
                scaleButton.setColorFilter(0);
                flipButton.setColorFilter(0);
                effectsButton.setColorFilter(0);
                adjustButton.setColorFilter(0);
                if (effectCategoryScroll.getVisibility() == View.INVISIBLE)
                    effectCategoryScroll.setVisibility(View.VISIBLE);
                else {
                    stickersButton.setColorFilter(getResources().getColor(R.color.text_shadow_white));
                    stickersText.setTextColor(Color.WHITE);
                    effectCategoryScroll.setVisibility(View.INVISIBLE);
                }
                blugeLayout.setVisibility(View.INVISIBLE);
                blurRadiusLayout.setVisibility(View.INVISIBLE);
                patternsScroll.setVisibility(View.INVISIBLE);
                scaleLayout.setVisibility(View.INVISIBLE);
            }
        });
        System.out.println("ScrenWidth:" + screenWidth + "ScreenHeight:" + screenHeight);
        // Fires for user drags and for programmatic setProgress calls such as the blur button's.
        // Each change blurs fullSizeBitmap again on the UI thread.
        blurRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String progress2 = "" + Integer.toString(seekBar.getProgress());
                blurRadiusValueText.setText(progress2);
                applyBlurRadius();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        blugeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String progress1 = "" + Integer.toString(seekBar.getProgress());
                blugeValueText.setText(progress1);
                // Each change starts a new task with argument 5, which shows its own progress
                // dialog and waits 5 seconds. The tasks queue on AsyncTask's default serial
                // executor, so a drag over 4 steps opens 4 dialogs that close after 5, 10, 15 and
                // 20 seconds.
                new AsyncTaskRunnerBluge().execute(String.valueOf(5));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        //To apply Effects on the selected image
        effectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a progress dialog and resets the toolbar. After 1000 ms it starts
                // FilterActivity with the Uri chosen by imageSource under eRequestCode, then
                // dismisses the dialog.
                progressDialog = ProgressDialog.show(ResultImage.this, "Please Wait", "Loading Effects!!");
                effectsButton.setColorFilter(Color.parseColor("#6DE2D4"));
                effectsText.setTextColor(Color.parseColor("#6DE2D4"));
                blurText.setTextColor(Color.WHITE);
                adjustText.setTextColor(Color.WHITE);
                backgroundText.setTextColor(Color.WHITE);
                scaleText.setTextColor(Color.WHITE);
                stickersText.setTextColor(Color.WHITE);
                blurButton.setColorFilter(0);
                stickersButton.setColorFilter(0);
                scaleButton.setColorFilter(0);
                flipButton.setColorFilter(0);
                backgroundButton.setColorFilter(0);
                adjustButton.setColorFilter(0);
                blugeLayout.setVisibility(View.INVISIBLE);
                blurRadiusLayout.setVisibility(View.INVISIBLE);
                effectCategoryScroll.setVisibility(View.INVISIBLE);
                patternsScroll.setVisibility(View.INVISIBLE);
                scaleLayout.setVisibility(View.INVISIBLE);
                // With imageSource 0 the Uri set in onCreate is kept. Values 1, 2 and 3 pick the
                // Uri stored by the matching onActivityResult branch.
                switch (imageSource) {
                    case 0:
                        currentUri = currentUri;
                        break;
                    case 1:
                        currentUri = fileUri;
                        break;
                    case 2:
                        currentUri = contentUri;
                        break;
                    case 3:
                        currentUri = savedUri;
                        break;
                    case 4:
                        currentUri = savedUri;
                        break;
                    case 5:
                        currentUri = otherUri;
                        break;
                    default:
                        break;
                }
                final Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        effectsButton.setColorFilter(getResources().getColor(R.color.button_default));
                        effectsText.setTextColor(Color.WHITE);
                        Intent effectIntent = new Intent(ResultImage.this, FilterActivity.class);
                        effectIntent.putExtra("EditImage", currentUri.toString());
                        startActivityForResult(effectIntent, eRequestCode);
                        freeMemory();
                        progressDialog.dismiss();
                    }
                }, 1000);
            }
        });

        //To apply Adjustments in th image
        adjustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustButton.setColorFilter(Color.parseColor("#6DE2D4"));
                adjustText.setTextColor(Color.parseColor("#6DE2D4"));
                blurText.setTextColor(Color.WHITE);
                effectsText.setTextColor(Color.WHITE);
                backgroundText.setTextColor(Color.WHITE);
                scaleText.setTextColor(Color.WHITE);
                stickersText.setTextColor(Color.WHITE);
                blurButton.setColorFilter(0);

                stickersButton.setColorFilter(0);
                scaleButton.setColorFilter(0);
                flipButton.setColorFilter(0);
                effectsButton.setColorFilter(0);
                backgroundButton.setColorFilter(0);
                blugeLayout.setVisibility(View.INVISIBLE);
                blurRadiusLayout.setVisibility(View.INVISIBLE);
                // Snapshots root2 and saves it as temp100.jpg. That Uri survives the switch only
                // when imageSource is 0. getScreenShot returns null on failure, and
                // saveBitmap2(null) then returns the previous savedImageUri unchanged.
                screenshot = getScreenShot();
                currentUri = saveBitmap2(screenshot);
                switch (imageSource) {
                    case 0:
                        currentUri = currentUri;
                        break;
                    case 1:
                        currentUri = fileUri;
                        break;
                    case 2:
                        currentUri = contentUri;
                        break;
                    case 3:
                        currentUri = savedUri;
                        break;
                    case 4:
                        currentUri = savedUri;
                        break;
                    case 5:
                        currentUri = otherUri;
                        break;
                    default:
                        break;
                }

                final Handler mHandler = new Handler();
                // Only the highlight reset is delayed; SettingsActivity starts at once below.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adjustButton.setColorFilter(getResources().getColor(R.color.button_default));
                        adjustText.setTextColor(Color.WHITE);
                    }
                }, 1000);

                Intent adjustIntent = new Intent(ResultImage.this, SettingsActivity.class);
                adjustIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                adjustIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                adjustIntent.putExtra("image_Uri", currentUri.toString());
                // fRequestCode is 1, so a RESULT_OK from this screen reaches the first branch of
                // onActivityResult.
                startActivityForResult(adjustIntent, fRequestCode);
                freeMemory();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                patternsScroll.setVisibility(View.INVISIBLE);
                effectCategoryScroll.setVisibility(View.INVISIBLE);
                scaleLayout.setVisibility(View.INVISIBLE);

            }
        });

        // Each click shows currentBitmap rotated by the next angle in the cycle 90, 180, 270, 0.
        // Every rotation starts from the unrotated currentBitmap, which itself never changes here.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipButton.setColorFilter(Color.parseColor("#6DE2D4"));
                blurButton.setColorFilter(0);
                stickersButton.setColorFilter(0);
                backgroundButton.setColorFilter(0);
                effectsButton.setColorFilter(0);
                adjustButton.setColorFilter(0);

                final Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flipButton.setColorFilter(0);
                    }
                }, 300);

                Bitmap b = currentBitmap;

                if (topImage == null) {
                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                } else {
                    b = currentBitmap;
                    if (b == null) {
                        System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    }
                    // Starting from (isUpright, isUpsideDown, isRotated270) = (true, false, true):
                    // click 1 shows 90 and leaves (false, false, true); click 2 shows 180 and
                    // leaves (false, true, true); click 3 shows 270 and leaves (false, true,
                    // false); click 4 shows the original and restores (true, false, true).
                    if (isUpright) {
                        isUpright = false;
                        topImage.setImageBitmap(RotateBitmap(b, 90));//rotate 90 degrees
                        System.out.println("@#########@@@@@@@@@@@@");
                    } else {
                        isUpright = true;
                        System.out.println("++++++++++++++++++++++++++++++");
                        if (isUpright && isUpsideDown == false) {
                            isUpright = false;
                            isUpsideDown = true;
                            topImage.setImageBitmap(RotateBitmap(b, 180));//rotate 180 degrees
                            System.out.println("*************************");
                        } else {
                            isUpsideDown = false;
                            isUpright = true;
                            if (isUpright == true && isUpsideDown == false && isRotated270 == true) {
                                isUpright = false;
                                isUpsideDown = true;
                                isRotated270 = false;
                                topImage.setImageBitmap(RotateBitmap(b, 270));//rotate 270 degrees
                            } else {
                                isUpright = true;
                                isUpsideDown = false;
                                isRotated270 = true;
                                topImage.setImageBitmap(b);
                            }
                        }
                    }
                }
                patternsScroll.setVisibility(View.INVISIBLE);
                blugeLayout.setVisibility(View.INVISIBLE);
                blurRadiusLayout.setVisibility(View.INVISIBLE);
                effectCategoryScroll.setVisibility(View.INVISIBLE);
            }
        });

        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenshot = getScreenShot();
                // As in the adjust button, the snapshot's Uri is kept only when imageSource is 0.
                // Otherwise the switch below replaces it before CropActivity starts with
                // cropRequestCode 4.
                currentUri = saveBitmap2(screenshot);

                // bottomImage comes from findViewById in onCreate, so this branch runs only if the
                // layout has no bottom_image view.
                if (bottomImage == null) {
                    showdialogbox();

                } else {
                    switch (imageSource) {
                        case 0:
                            currentUri = currentUri;
                            break;
                        case 1:
                            currentUri = fileUri;
                            break;
                        case 2:
                            currentUri = contentUri;
                            break;
                        case 3:
                            currentUri = savedUri;
                            break;
                        case 4:
                            currentUri = savedUri;
                            break;
                        case 5:
                            currentUri = otherUri;
                            break;
                        default:
                            break;
                    }

                    Intent cropIntent = new Intent(ResultImage.this, CropActivity.class);
                    cropIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    cropIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    cropIntent.putExtra("image_Uri", currentUri.toString());
                    startActivityForResult(cropIntent, cropRequestCode);
                    freeMemory();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                }
            }
        });

        // Each toggle checks for INVISIBLE, so these panels must start INVISIBLE for the first
        // click on their buttons to open them. scaleLayout keeps the visibility set by the layout.
        patternsScroll.setVisibility(View.INVISIBLE);
        blugeLayout.setVisibility(View.INVISIBLE);
        blurRadiusLayout.setVisibility(View.INVISIBLE);
        effectCategoryScroll.setVisibility(View.INVISIBLE);


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage(v);
            }
        });


    }


    //Sticker Clickable event
    public void effctpixel(View view) {
        // Maps the tapped sticker item to its drawable and adds it. Once mViews holds more than 6
        // overlays (bubbles included), it shows a toast instead, so at most 7 overlays can exist
        // after this method adds one.
        switch (view.getId()) {
            case R.id.st1:
                stickerResId = R.drawable.st1;
                break;
            case R.id.st2:
                stickerResId = R.drawable.st2;
                break;
            case R.id.st3:
                stickerResId = R.drawable.st3;
                break;
            case R.id.st4:
                stickerResId = R.drawable.st4;
                break;
            case R.id.st5:
                stickerResId = R.drawable.st5;
                break;
            case R.id.st6:
                stickerResId = R.drawable.st6;
                break;
            case R.id.st7:
                stickerResId = R.drawable.st7;
                break;
            case R.id.st8:
                stickerResId = R.drawable.st8;
                break;
            case R.id.st9:
                stickerResId = R.drawable.st9;
                break;
            case R.id.st10:
                stickerResId = R.drawable.st10;
                break;
            case R.id.st11:
                stickerResId = R.drawable.st11;
                break;
            case R.id.st12:
                stickerResId = R.drawable.st12;
                break;
            case R.id.st13:
                stickerResId = R.drawable.st13;
                break;
            case R.id.st14:
                stickerResId = R.drawable.st14;
                break;
            case R.id.st15:
                stickerResId = R.drawable.st15;
                break;
            case R.id.st16:
                stickerResId = R.drawable.st16;
                break;
            case R.id.st17:
                stickerResId = R.drawable.st17;
                break;
            case R.id.st18:
                stickerResId = R.drawable.st18;
                break;
            case R.id.st19:
                stickerResId = R.drawable.st19;
                break;
            case R.id.st20:
                stickerResId = R.drawable.st20;
                break;
            // An unknown id keeps the previous stickerResId, so the last sticker is added again,
            // or 0 if none was picked yet.
            default:
                break;
        }
        if (mViews.size() > 6) {
            Toast.makeText(this, "Please remove some stickers to add more stickers", Toast.LENGTH_SHORT).show();
        } else {
            addStickerView(stickerResId);
        }
    }


    public void BlugeDis() {
    }

    /**
     * Deletes ChooseOption.tempFolder and everything under it, but only when that static field is
     * set.
     */
    public void DeleteExtras() {
        if (ChooseOption.tempFolder != null) {
            deleteRecursive(ChooseOption.tempFolder);
        }
    }

    /**
     * Deletes children before their directory. Results are ignored, so a directory with a child
     * that could not be deleted stays in place.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Deletes the files directly inside the external temp folder and then the folder itself, but
     * only when the folder is non-empty; an empty folder is left as it is.
     */
    public void Deletefolder() {

        String str = getExternalFilesDir(null).getAbsolutePath();

        File path = new File(str + "/temp");

        System.out.println("!!!!!!!!!! path delete" + path);

        if (path.isDirectory()) {
            String[] children = path.list();
            System.out.println("!!!!!!!!!! path chill " + children);
            // A null list from an unreadable folder throws here, and the catch below swallows it.
            try {
                if (children.length != 0) {
                    for (String childName : children) {
                        File childFile = new File(path, childName);
                        childFile.delete();
                    }
                    path.delete();
                    System.out.println("!!!!!!!!!! path after" + path);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only asks the runtime to run finalizers and collect garbage; nothing is guaranteed to be
     * freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Reblurs the square prepared by the blur button, using the blur radius seek bar's progress
     * as radius. It does nothing until the blur button has run once.
     */
    public void applyBlurRadius() {
        // Each call blurs the unblurred square, so radii do not add up: 20 followed by 5 gives a
        // radius-5 blur.
        if (fullSizeBitmap != null) {
            int radius = blurRadiusSeekBar.getProgress();
            Bitmap blurred = NativeStackBlur.process(fullSizeBitmap, radius);
            bottomImage.setImageBitmap(blurred);
        }
    }

    /**
     * Marks the tapped pattern by giving its parent layout the add_button_bg background, clearing
     * the previous mark. It then shows the matching pattern as bottomImage's background and drops
     * the blurred bitmap so the pattern is visible. An id outside the 30 patterns moves the mark
     * but leaves the background unchanged.
     */
    public void applyShade(View view) {//To apply Patterns
        if (patternLayout != null) {
            patternLayout.setBackgroundResource(0);
        }
        patternLayout = (RelativeLayout) view.getParent();
        patternLayout.setBackgroundResource(R.drawable.add_button_bg);
        switch (view.getId()) {
            case R.id.pattren1:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern1));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren2:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern2));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren3:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern3));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren4:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern4));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren5:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern5));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren6:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern6));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren7:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern7));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren8:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern8));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren9:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern9));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren10:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern10));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren11:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern11));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren12:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern12));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren13:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern13));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren14:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern14));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren15:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern15));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren16:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern16));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren17:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern17));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren18:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern18));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren19:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern19));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren20:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern20));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren21:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern21));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren22:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern22));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren23:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern23));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren24:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern24));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren25:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern25));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren26:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern26));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren27:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern27));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren28:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern28));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren29:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern29));
                bottomImage.setImageBitmap(null);
                break;
            case R.id.pattren30:
                bottomImage.setBackground(getResources().getDrawable(R.drawable.app_pattern30));
                bottomImage.setImageBitmap(null);
                break;

        }
    }


    //Save Image Section
    public void saveImage(View view) {
        // After 500 ms, renders rootLayout, saves it and opens ShareActivity1 with the new Uri. If
        // the app is no longer on top, the saved file is deleted on a worker thread instead and
        // the media scanner is asked to scan its path.
        progressDialog = ProgressDialog.show(ResultImage.this, "Please Wait", "Saving your image!!");
        saveButton.setColorFilter(Color.parseColor("#6DE2D4"));
        saveText.setTextColor(Color.parseColor("#6DE2D4"));

        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveButton.setColorFilter(getResources().getColor(R.color.button_default));
                saveText.setTextColor(Color.WHITE);
                screenshotBitmap = getScreenShotMethod();
                // saveBitmap sets savedImageUri, so it must run before that field is read below.
                saveBitmap(screenshotBitmap);
                if (!isApplicationSentToBackground(ResultImage.this)) {
                    Intent intent = new Intent(ResultImage.this, ShareActivity1.class);
                    intent.putExtra("imageToShare-uri", savedImageUri.toString());
                    // Request code 2 matches none of the request checks in onActivityResult, so
                    // only a result code of 5 from the share screen would be acted on.
                    startActivityForResult(intent, 2);
                } else {
                    final File imageFile = new File(savedImageUri.getPath());
                    AsyncTask<Void, Void, Void> mAsyncTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            String savedFilePath = savedImageUri.getPath();
                            imageFile.delete();
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{savedFilePath}, null, null);
                            return null;
                        }
                    };
                    mAsyncTask.execute();
                }
                progressDialog.dismiss();
            }
        }, 500);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        ResultImage.deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Scales to fit inside newWidth by newHeight while keeping the aspect ratio. It uses the
     * smaller of the two scale factors and truncates to int. For example, 4000x3000 into 1080x1080
     * gives factors 0.27 and 0.36, so the result is 1080x810.
     */
    public Bitmap resizeImageToNewSize(Bitmap currentBitmap, int newWidth, int newHeight) {
        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();
        float newHeightF = 0;
        float newWidthF = 0;

        if (height != newHeight || width != newWidth) {

            float widthFactor = (float) newWidth / (float) width;
            float heightFactor = (float) newHeight / (float) height;

            float topMapFactor = widthFactor < heightFactor ? widthFactor : heightFactor;

            newHeightF = (float) height * topMapFactor;
            newWidthF = (float) width * topMapFactor;
        } else {
            newWidthF = (float) newWidth;
            newHeightF = (float) newHeight;
        }

        return Bitmap.createScaledBitmap(currentBitmap, (int) newWidthF, (int) newHeightF, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // insertImage stores inImage in the shared image collection with the title /Edit_images
        // and returns the new entry's Uri string, which is parsed below.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "/Edit_images", null);
        return Uri.parse(path);
    }

    //Get Bitmap of the screen view to get the exact preview of the Edited Image
    public Bitmap getScreenShot() {

        RelativeLayout view = null;
        Bitmap window = null;
        try {
            view = (RelativeLayout) findViewById(R.id.root2);
            int count = rootLayout.getChildCount();
            int[] location = new int[count];
            // Children from index 1 up to count are checked. If any is a StickerView1,
            // mCurrentView leaves edit mode so the capture has no sticker in edit mode.
            for (int i = 1; i <= count; i++) {
                if (rootLayout.getChildAt(i) instanceof StickerView1) {
                    mCurrentView.setInEdit(false);
                }
            }
            window = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(window);
            view.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return window;
    }

    /**
     * Captures rootLayout (R.id.root) after ending sticker edit mode. The drawing-cache copy only
     * supplies the size; the returned bitmap comes from drawing the view onto a fresh canvas.
     */
    public Bitmap getScreenShotMethod() {
        View v = findViewById(R.id.root);
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        v.setDrawingCacheEnabled(true);

        Bitmap bitmapSave2 = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        Bitmap bitmapWithReflection = Bitmap.createBitmap(bitmapSave2.getWidth(), bitmapSave2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapWithReflection);
        v.draw(canvas);
        return bitmapWithReflection;
    }

    /**
     * Saves bmp as PNG, stores its Uri in savedImageUri and returns it. From Android 10 on it
     * inserts a MediaStore row under Pictures/Editor Plus and streams into it. Before that it
     * writes into a ColorEcho folder on external storage and registers the file's path.
     */
    public Uri saveBitmap(Bitmap bmp) {
        FileOutputStream out = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            Random rand = new Random();
            // The random suffix is 0 to 999, so names can repeat. For example, 42 gives Editor
            // Plus42.png here and Editor Plus_42.png in the older branch.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Editor Plus" + (rand.nextInt(1000)) + ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Editor Plus");
            savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                Objects.requireNonNull(savedImageUri);
                out = (FileOutputStream) resolver.openOutputStream(savedImageUri);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                Objects.requireNonNull(out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("#### savedImageUri >Q "+savedImageUri);
            return savedImageUri;
        } else {
            String str = Environment.getExternalStorageDirectory() + "/" + "ColorEcho";
            File myDir = new File(str);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            Random rand = new Random();
            int n = rand.nextInt(1000);
            String fname = String.format("%s_%d.png", "Editor Plus", n);
            // FileOutputStream overwrites an earlier file with the same name.
            File file = new File(myDir, fname);
            try {
                out = new FileOutputStream(file);
                // png
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
            }
            // Write failures above are swallowed, and the MediaStore row is still inserted for the
            // path.
            ContentValues image = new ContentValues(3);
            image.put(MediaStore.Images.Media.TITLE, "Editor Plus");
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            image.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            savedImageUri = Uri.fromFile(file.getAbsoluteFile());
            this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);


        }
        System.out.println("#### savedImageUri <Q "+savedImageUri);
        return savedImageUri;
    }

    /**
     * doInBackground only posts to the UI thread, so the colour filter runs there. The result for
     * factors (0, 0, 1) goes into blueBitmap and is not displayed.
     */
    public class AsyncB extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                public void run() {
                    blueBitmap = ApplyEffect.doColorFilter(currentBitmap, 0.0, 0.0, 1.0);
                }
            });
            return null;
        }
    }

    /**
     * Same pattern as AsyncB, but shows the result for factors (0, 1, 0) on topImage without
     * changing currentBitmap.
     */
    public class AsyncG extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Bitmap greenBitmap = ApplyEffect.doColorFilter(currentBitmap, 0.0, 1.0, 0.0);
                    topImage.setImageBitmap(greenBitmap);
                }
            });
            return null;
        }
    }

    /**
     * Same as AsyncG, with factors (1, 0, 0).
     */
    public class AsyncR extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Bitmap redBitmap = ApplyEffect.doColorFilter(currentBitmap, 1.0, 0.0, 0.0);
                    topImage.setImageBitmap(redBitmap);
                }
            });
            return null;
        }
    }

    public class Async extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
            return null;
        }
    }


    /**
     * Shows its own progress dialog, sleeps for params[0] seconds on a worker thread, then
     * dismisses the dialog. The text in resp reaches onPostExecute but is not shown.
     */
    private class AsyncTaskRunnerBluge extends AsyncTask<String, String, String> {
        /**
         * Separate from the activity's progressDialog field, so each task dismisses only the
         * dialog it opened itself.
         */
        ProgressDialog progressDialog;
        private String resp;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(ResultImage.this,
                    "Please wait",
                    "Image is getting processed");
        }

        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            try {
                // The argument is in seconds, so the 5 from the bluge listener gives 5000 ms. A
                // non-numeric argument lands in the second catch and skips the sleep.
                int time = Integer.parseInt(params[0]) * 1000;

                Thread.sleep(time);
                resp = "Slept for " + params[0] + " seconds";
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }

            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
                progressDialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }


    /**
     * Creates an AdMob interstitial, starts loading it, and publishes it in
     * MyApplicationClass.interstitialAd_admob at once, before loading finishes. showFullscreenAd
     * checks isLoaded before showing it.
     */
    public void loadAdmobFullScreenAd() {

        admobInterstitial = new InterstitialAd(ResultImage.this);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        // Begin loading your interstitial.
        admobInterstitial.loadAd(adRequest);

        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // After each close a new request loads into the same object, so the shared slot
                // holds a fresh ad for the next show.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                // Begin loading your interstitial.
                admobInterstitial.loadAd(adRequest);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("Ad loaded admob !!!!!!!!!!!!!!");
                MyApplicationClass.interstitialAd_admob = admobInterstitial;
            }
        });
        MyApplicationClass.interstitialAd_admob = admobInterstitial;
    }

    /**
     * Same flow for the Facebook interstitial. It is published in
     * MyApplicationClass.interstitialAd_facebook immediately and reloaded after each dismissal.
     */
    public void loadFacebookFullScreenAd() {

        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(ResultImage.this, "YOUR_FACEBOOK_PLACEMENT_ID");

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
        interstitialAd.loadAd();

        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                System.out.println("Dismissed  ^^^^^^^^^^^^^^^");
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("ad loaded^^^^^^^^^^^^^^^");
                MyApplicationClass.interstitialAd_facebook = interstitialAd;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        MyApplicationClass.interstitialAd_facebook = interstitialAd;
    }

    /**
     * Reads both shared slots before any loading starts, so on the first call both are null: loads
     * begin and nothing is shown. A later call shows the Facebook ad if it is loaded, otherwise
     * the AdMob one, and only while this app is on top.
     */
    public void showFullscreenAd() {
        System.out.println("isadshowvalue" + adShown);
        com.facebook.ads.InterstitialAd facebookInterstitialAd = MyApplicationClass.interstitialAd_facebook;
        if (facebookInterstitialAd == null) {
            loadFacebookFullScreenAd();
        }
        InterstitialAd admobInterstitialAd = MyApplicationClass.interstitialAd_admob;
        if (admobInterstitialAd == null) {
            loadAdmobFullScreenAd();
        }

        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            adShown = true;
            boolean isAppIsInBackground = isApplicationSentToBackground(this);
            if (!isAppIsInBackground) {
                facebookInterstitialAd.show();
            }
        } else if (admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
            adShown = true;
            boolean isAppIsInBackground = isApplicationSentToBackground(this);
            if (!isAppIsInBackground) {
                admobInterstitialAd.show();
            }
        } else {
            adShown = false;
            System.out.println("######################################");
        }


    }

    // Back button pressed event
    public void showdialogbox() {
        // YES finishes the activity and NO only closes the dialog. The crop button also calls this
        // when bottomImage is missing.
        AlertDialog.Builder alert = new AlertDialog.Builder(hostContext);
        alert.setTitle("Do you want to exit");
        alert.setMessage("You will loose the current Process." +
                "\nClick Yes to go back else click No");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it only opens the confirmation dialog.
        showdialogbox();
    }
}
