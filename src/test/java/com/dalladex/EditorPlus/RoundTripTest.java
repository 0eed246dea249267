/*
 * Follows the picture from the ResultImage editor out to the adjust, crop, effects and share
 * screens and checks what comes back. Each screen is started for a result, built from that request
 * with follow, driven by its controls, and its result is passed to the editor by hand with
 * receiveResult. assertEffectsOpenWithThePicture then checks that the effects screen still opens
 * on the returned picture. effectsRoundTrip shares the effects steps between the two save answers.
 * The last test checks ApplyEffect.doColorFilter on single pixels.
 */
package com.dalladex.EditorPlus;

import static com.dalladex.EditorPlus.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundTripTest {

    @Test
    public void adjustedPictureComesBackToTheEditor() throws Exception {
        ResultImage editor = openEditor(picture("adjust.png", 40, 20));
        // Adds a sticker first so the captured picture includes one; button2 opens the adjust
        // screen.
        editor.findViewById(R.id.st3).performClick();
        idle();
        RectF sticker = ((StickerView1) editor.rootLayout.getChildAt(editor.rootLayout.getChildCount() - 1)).stickerRect;
        editor.findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        SettingsActivity adjust = follow(request.intent, SettingsActivity.class);
        // The selected sticker is captured without its delete mark: the picture's red half shows
        // through the sticker's transparent corner.
        assertEquals(Color.RED, adjust.originalBitmap.getPixel((int) sticker.left + 2, (int) sticker.top + 2));
        ((SeekBar) adjust.findViewById(R.id.red_value)).setProgress(0);
        Bitmap adjusted = shown(adjust.adjustImage);
        assertEquals(editor.screenWidth, adjusted.getWidth());
        assertEquals(editor.screenWidth, adjusted.getHeight());
        assertEquals(0, Color.red(adjusted.getPixel(adjusted.getWidth() / 2 - 20, adjusted.getHeight() / 2)));
        // Done finishes with RESULT_OK and an "Image" extra naming a folder that must hold
        // temp_img.png.
        adjust.findViewById(R.id.adjust_done).performClick();
        assertTrue(adjust.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(adjust).getResultCode());
        Intent result = shadowOf(adjust).getResultIntent();
        assertTrue(new File(result.getStringExtra("Image"), "temp_img.png").exists());

        // Back in the editor, the top image must match the adjusted picture in size and pixels.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        Bitmap shown = shown(editor.topImage);
        assertEquals(adjusted.getWidth(), shown.getWidth());
        assertEquals(adjusted.getPixel(100, 200), shown.getPixel(100, 200));
        assertEffectsOpenWithThePicture(editor);
    }

    @Test
    public void croppedPictureComesBackToTheEditor() throws Exception {
        ResultImage editor = openEditor(picture("crop.png", 40, 20));
        editor.findViewById(R.id.button8).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The crop screen uses request code 4 and also returns 4 as its result code.
        assertEquals(4, request.requestCode);
        CropActivity crop = follow(request.intent, CropActivity.class);
        int width = crop.originalBitmap.getWidth();
        assertEquals(editor.screenWidth, crop.originalBitmap.getHeight());
        ((SeekBar) crop.findViewById(R.id.crop_left)).setProgress(40);
        ((SeekBar) crop.findViewById(R.id.crop_top)).setProgress(10);
        // Integer arithmetic trims 40 percent of the width: a 320-wide capture would give 320 -
        // 12800 / 100 = 192.
        assertEquals(width - width * 40 / 100, shown(crop.cropImage).getWidth());
        crop.findViewById(R.id.crop_done).performClick();
        assertEquals(4, shadowOf(crop).getResultCode());

        shadowOf(editor).receiveResult(request.intent, 4, shadowOf(crop).getResultIntent());
        assertEquals(width - width * 40 / 100, shown(editor.topImage).getWidth());
        // Top 10 keeps 90 percent of the height, within 1 pixel for rounding.
        assertEquals(crop.originalBitmap.getHeight() * 90 / 100, shown(editor.topImage).getHeight(), 1);
        assertEffectsOpenWithThePicture(editor);
    }

    @Test
    public void effectsSavedAsBackgroundReplaceBothViews() throws Exception {
        // The positive answer also saves a background, so the bottom becomes a screenHeight square
        // and usesScaledSource is set.
        ResultImage editor = effectsRoundTrip(DialogInterface.BUTTON_POSITIVE);
        assertEquals(40, shown(editor.topImage).getWidth());
        Bitmap background = shown(editor.bottomImage);
        assertEquals(editor.screenHeight, background.getWidth());
        assertEquals(editor.screenHeight, background.getHeight());
        assertTrue(editor.usesScaledSource);
    }

    @Test
    public void effectsSavedWithoutBackgroundReplaceThePictureOnly() throws Exception {
        // The negative answer replaces only the picture: the bottom keeps its screenWidth size and
        // usesScaledSource stays false.
        ResultImage editor = effectsRoundTrip(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(40, shown(editor.topImage).getWidth());
        assertEquals(editor.screenWidth, shown(editor.bottomImage).getWidth());
        assertFalse(editor.usesScaledSource);
    }

    @Test
    public void savedPictureOpensForSharing() throws Exception {
        ResultImage editor = openEditor(picture("share.png", 40, 20));
        editor.findViewById(R.id.st3).performClick();
        // Saving after adding a sticker opens ShareActivity1 once the 500 ms of delayed work has
        // run.
        editor.findViewById(R.id.save_image1).performClick();
        idleFor(500);
        ShareActivity1 share = follow(shadowOf(editor).getNextStartedActivity(), ShareActivity1.class);
        Bitmap saved = shown(share.sharedImage);
        assertEquals(editor.screenWidth, saved.getWidth());
        // The saved picture keeps the screenWidth size and shows the red picture area at this
        // spot.
        assertEquals(Color.RED, saved.getPixel(40, editor.screenWidth / 2 - 40));

        share.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(share.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void colorFilterScalesEachChannelWithinRangeAndKeepsAlpha() {
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.rgb(100, 200, 50));
        source.setPixel(1, 0, Color.argb(128, 0, 100, 255));
        // Red is halved, green doubled and blue kept: (100, 200, 50) becomes (50, 400 clipped to
        // 255, 50).
        Bitmap result = ApplyEffect.doColorFilter(source, 0.5, 2.0, 1.0);
        assertEquals(Color.rgb(50, 255, 50), result.getPixel(0, 0));
        // The translucent pixel keeps alpha 128; a tolerance of 2 allows for rounding when a
        // translucent pixel is stored.
        int translucent = result.getPixel(1, 0);
        assertEquals(128, Color.alpha(translucent));
        assertEquals(0, Color.red(translucent));
        assertEquals(200, Color.green(translucent), 2);
        assertEquals(255, Color.blue(translucent), 2);
        // The source is left unchanged, so the filter returns a new bitmap.
        assertEquals(Color.rgb(100, 200, 50), source.getPixel(0, 0));
    }

    /** The effects screen gets the picture that came back, from a file that still exists. */
    private static void assertEffectsOpenWithThePicture(ResultImage editor) {
        editor.findViewById(R.id.button4).performClick();
        // Waits for the delayed start of the effects screen before following its request.
        idleFor(1000);
        FilterActivity filter = follow(shadowOf(editor).getNextStartedActivityForResult().intent, FilterActivity.class);
        assertFalse(filter.isFinishing());
        // The effects screen must have loaded a picture as wide as the one the editor shows, and
        // it must not have finished for want of a file.
        assertEquals(shown(editor.topImage).getWidth(), filter.originalBitmap.getWidth());
    }

    /**
     * Opens effects on a fresh picture, clicks back2 and then save, answers the save dialog with
     * the given button, and forwards the filter's result code and intent to the editor.
     */
    private static ResultImage effectsRoundTrip(int answer) throws Exception {
        Uri picture = picture("effects.png", 40, 20);
        ResultImage editor = openEditor(picture);
        editor.findViewById(R.id.button4).performClick();
        idleFor(1000);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(picture.toString(), request.intent.getStringExtra("EditImage"));
        FilterActivity filter = follow(request.intent, FilterActivity.class);
        filter.findViewById(R.id.back2).performClick();
        filter.findViewById(R.id.save).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(answer).performClick();
        idle();
        shadowOf(editor).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        return editor;
    }
}
