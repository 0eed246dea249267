/*
 * Test helpers that drive the app through its real entry points under Robolectric. picture writes
 * a PNG into the cache folder and returns a file Uri for it. launcher and openEditor start screens
 * from the intents the app itself builds. follow checks and starts each one, then idle runs the
 * queued main-looper work so the new screen has settled before a test reads it.
 */
package com.dalladex.EditorPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts screens the way the app does: from the manifest's launcher, and by following the intents
 * that one screen starts.
 */
class AppTestSupport {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A picture file whose left half is red and right half blue. */
    static Uri picture(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Split at width / 2, so for width 40 columns 0 to 19 are red and 20 to 39 blue,
                // and pixel (0, 0) is always red.
                bitmap.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
            }
        }
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static ChooseOption launcher() {
        // The intent comes from the manifest, so follow also checks that ChooseOption is the
        // launcher activity.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return follow(launch, ChooseOption.class);
    }

    /** Picks the picture on the launcher and returns the editor that it opens. */
    static ResultImage openEditor(Uri picture) {
        ChooseOption launcher = launcher();
        launcher.findViewById(R.id.pick_image).performClick();
        Intent pick = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Hands the pick back to ChooseOption, whose onActivityResult then starts the editor with
        // the Uri in "image_Uri".
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        return follow(shadowOf(launcher).getNextStartedActivity(), ResultImage.class);
    }

    /** Starts the activity that an intent names, after checking it is the expected one. */
    static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup takes the activity through creation to a resumed, visible state before the test
        // touches its views.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Bitmap bitmapOf(Drawable drawable) {
        // The cast throws ClassCastException for any drawable that is not a BitmapDrawable, such
        // as a plain colour.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    static Bitmap shown(ImageView view) {
        return bitmapOf(view.getDrawable());
    }

    static int backgroundColor(View view) {
        // Samples only (0, 0), so the background is taken to be a bitmap of a single colour.
        return bitmapOf(view.getBackground()).getPixel(0, 0);
    }
}
