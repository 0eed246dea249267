/*
 * Exercises the ResultImage editor under Robolectric with native graphics, so bitmaps hold real
 * pixels that the tests can read back. Most tests open the editor on a small generated picture
 * through openEditor and picture from AppTestSupport. They then click its buttons and inspect the
 * top and bottom image views, the StickerView1 children added to rootLayout, and the toasts and
 * dialogs it raises. The pixel checks expect red and blue areas in fixed places, both in the
 * picture and in the 320-pixel square blurred from it. The touch helper sends single motion events
 * through normal dispatch, so sticker views decide for themselves whether they take a touch.
 */
package com.dalladex.EditorPlus;

import static com.dalladex.EditorPlus.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultImageTest {

    @Test
    public void opensThePickedPictureOverABlurredSquare() throws Exception {
        // A 40 by 20 picture, which is large enough to be accepted, unlike the 40 by 9 one used
        // below.
        ResultImage editor = openEditor(picture("open.png", 40, 20));
        assertFalse(editor.isFinishing());
        Bitmap top = shown(editor.topImage);
        assertEquals(40, top.getWidth());
        assertEquals(Color.RED, top.getPixel(0, 0));
        float[] matrix = new float[9];
        editor.topImage.getImageMatrix().getValues(matrix);
        // The picture is drawn at 90 percent of the 320-pixel width these tests see: 320 / 40 *
        // 0.9 = 7.2.
        assertEquals(320f / 40 * 0.9f, matrix[Matrix.MSCALE_X], 0.001f);
        Bitmap bottom = shown(editor.bottomImage);
        assertEquals(320, bottom.getWidth());
        assertEquals(320, bottom.getHeight());
        assertTrue("blur mixes blue in left of the edge", Color.blue(bottom.getPixel(150, 160)) > 0);
    }

    @Test
    public void refusesAFileThatIsNoPictureOrTooSmall() throws Exception {
        File text = new File(app().getCacheDir(), "notes.txt");
        try (FileWriter writer = new FileWriter(text)) {
            writer.write("no picture");
        }
        // A text file and a 40 by 9 picture each make the editor finish itself and show the same
        // toast.
        for (Uri bad : new Uri[]{Uri.fromFile(text), picture("tiny.png", 40, 9)}) {
            ResultImage editor = openEditor(bad);
            assertTrue(editor.isFinishing());
            assertEquals("Incompatiable Image", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pictureFromTheGridFolderGoesToEffects() throws Exception {
        Uri picture = picture("temp_img.png", 40, 20);
        // The static flag is set before the editor is built, and the extra names the picture's
        // folder rather than its uri; the editor must then load temp_img.png from that folder.
        ChooseOption.gridOpened = true;
        Intent intent = new Intent(app(), ResultImage.class).putExtra("picture", new File(picture.getPath()).getParent());
        ResultImage editor = Robolectric.buildActivity(ResultImage.class, intent).setup().get();
        assertEquals(40, shown(editor.topImage).getWidth());
        editor.findViewById(R.id.button4).performClick();
        // Lets the delayed start of the effects screen run, which must receive the picture's uri
        // string as "EditImage".
        idleFor(1000);
        assertEquals(picture.toString(), shadowOf(editor).getNextStartedActivityForResult().intent.getStringExtra("EditImage"));
    }

    @Test
    public void patternBecomesTheBackgroundAndItsCellIsHighlighted() throws Exception {
        ResultImage editor = openEditor(picture("pattern.png", 40, 20));
        View patterns = editor.findViewById(R.id.patterns);
        // button9 toggles the pattern panel, here from hidden to VISIBLE, and a second click at
        // the end hides it again.
        editor.findViewById(R.id.button9).performClick();
        assertEquals(View.VISIBLE, patterns.getVisibility());
        ImageView third = (ImageView) editor.findViewById(R.id.pattren3);
        third.performClick();
        // Choosing a pattern clears the bottom bitmap and uses a background whose colour matches
        // the pattern's top-left pixel.
        assertNull(shown(editor.bottomImage));
        assertEquals(shown(third).getPixel(0, 0), backgroundColor(editor.bottomImage));
        // The highlight is drawn on the pattern's parent cell and moves to the next chosen cell,
        // leaving the previous one with no background.
        View thirdCell = (View) third.getParent();
        assertNotNull(thirdCell.getBackground());
        editor.findViewById(R.id.pattren4).performClick();
        assertNull(thirdCell.getBackground());
        assertEquals(shown((ImageView) editor.findViewById(R.id.pattren4)).getPixel(0, 0), backgroundColor(editor.bottomImage));
        editor.findViewById(R.id.button9).performClick();
        assertEquals(View.INVISIBLE, patterns.getVisibility());
    }

    @Test
    public void blurButtonReblursAndTheBarSetsTheRadius() throws Exception {
        ResultImage editor = openEditor(picture("blur.png", 40, 20));
        editor.findViewById(R.id.button9).performClick();
        // A pattern is chosen first so the blur button must remove that background and bring the
        // blurred square back.
        editor.findViewById(R.id.pattren1).performClick();
        editor.findViewById(R.id.button3).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rotate_layout).getVisibility());
        assertNull(editor.bottomImage.getBackground());
        assertTrue(Color.blue(shown(editor.bottomImage).getPixel(150, 160)) > 0);
        ((SeekBar) editor.findViewById(R.id.rotate_value)).setProgress(2);
        Bitmap sharper = shown(editor.bottomImage);
        assertEquals(320, sharper.getWidth());
        assertEquals(Color.RED, sharper.getPixel(150, 160));
        assertTrue(Color.blue(sharper.getPixel(159, 160)) > 0);
    }

    @Test
    public void stickerIsAddedDraggedAndDeleted() throws Exception {
        ResultImage editor = openEditor(picture("sticker.png", 40, 20));
        // button1 shows the sticker panel; st1 and st2 each add a StickerView1 to rootLayout after
        // its first two children.
        editor.findViewById(R.id.button1).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.effect_Pixel_category).getVisibility());
        editor.findViewById(R.id.st1).performClick();
        editor.findViewById(R.id.st2).performClick();
        idle();
        StickerView1 first = (StickerView1) editor.rootLayout.getChildAt(2);
        StickerView1 second = (StickerView1) editor.rootLayout.getChildAt(3);
        // Only the newest sticker is in edit mode.
        assertTrue(second.inEdit);
        assertFalse(first.inEdit);

        float x = first.stickerRect.centerX();
        float y = first.stickerRect.centerY();
        // Both stickers start at the same spot, so touching the first one's centre drags the
        // second, top one by 60 and 40.
        touch(second, MotionEvent.ACTION_DOWN, x, y);
        touch(second, MotionEvent.ACTION_MOVE, x + 60, y + 40);
        touch(second, MotionEvent.ACTION_UP, x + 60, y + 40);
        assertEquals(x + 60, second.stickerRect.centerX(), 0.01f);
        assertEquals(y + 40, second.stickerRect.centerY(), 0.01f);

        // A touch on the first sticker puts it in edit mode and takes that mode away from the
        // second; a touch at (5, 5), outside it, must not be consumed.
        assertTrue("the first sticker takes a touch on it", touch(first, MotionEvent.ACTION_DOWN, x, y));
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
        assertFalse("a touch beside the sticker goes to the views below", touch(first, MotionEvent.ACTION_DOWN, 5, 5));

        // A touch at the sticker's top-left corner deletes it, so the second sticker moves down to
        // child index 2.
        touch(first, MotionEvent.ACTION_DOWN, first.stickerRect.left, first.stickerRect.top);
        assertEquals(3, editor.rootLayout.getChildCount());
        assertSame(second, editor.rootLayout.getChildAt(2));
    }

    @Test
    public void seventhStickerIsTheLast() throws Exception {
        ResultImage editor = openEditor(picture("limit.png", 40, 20));
        for (int i = 0; i < 7; i++) {
            editor.findViewById(R.id.st5).performClick();
        }
        // Two children precede the stickers, so seven stickers make nine children with no warning
        // toast; the eighth is refused with a toast and adds nothing.
        assertEquals(2 + 7, editor.rootLayout.getChildCount());
        assertNull(ShadowToast.getLatestToast());
        editor.findViewById(R.id.st6).performClick();
        assertEquals(2 + 7, editor.rootLayout.getChildCount());
        assertEquals("Please remove some stickers to add more stickers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotateCyclesThroughQuarterTurns() throws Exception {
        ResultImage editor = openEditor(picture("rotate.png", 40, 20));
        // Each row gives width, height and top-left colour after one more quarter turn; the fourth
        // turn gives back the original 40 by 20 orientation with red at the corner.
        int[][] expected = {{20, 40, Color.RED}, {40, 20, Color.BLUE}, {20, 40, Color.BLUE}, {40, 20, Color.RED}};
        for (int[] turn : expected) {
            editor.findViewById(R.id.button6).performClick();
            Bitmap shown = shown(editor.topImage);
            assertEquals(turn[0], shown.getWidth());
            assertEquals(turn[1], shown.getHeight());
            assertEquals(turn[2], shown.getPixel(0, 0));
        }
        // After the turns, the view must show the very bitmap object held in currentBitmap.
        assertSame(editor.currentBitmap, shown(editor.topImage));
    }

    @Test
    public void scaleButtonTogglesTheScaleBar() throws Exception {
        ResultImage editor = openEditor(picture("scale.png", 40, 20));
        View scaleLayout = editor.findViewById(R.id.scale_layout);
        // btnset10 toggles scale_layout between VISIBLE and INVISIBLE.
        editor.findViewById(R.id.btnset10).performClick();
        assertEquals(View.VISIBLE, scaleLayout.getVisibility());
        editor.findViewById(R.id.btnset10).performClick();
        assertEquals(View.INVISIBLE, scaleLayout.getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ResultImage editor = openEditor(picture("back.png", 40, 20));
        // Back shows a dialog instead of leaving. The negative button keeps the editor open and
        // the positive one finishes it; idle lets each click handler run.
        editor.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void bubbleDialogPutsTheTypedTextOnItsBubble() throws Exception {
        ResultImage editor = openEditor(picture("bubble.png", 40, 20));
        // The bubble is built by hand with white and 0 and handed to the editor's dialog, so only
        // the dialog's text handling is checked.
        BubbleTextView bubble = new BubbleTextView(editor, Color.WHITE, 0);
        editor.bubbleInputDialog.setBubbleTextView(bubble);
        editor.bubbleInputDialog.show();
        ((EditText) editor.bubbleInputDialog.findViewById(R.id.bubble_input)).setText("Hello");
        editor.bubbleInputDialog.findViewById(R.id.bubble_done).performClick();
        // Done must copy the typed text into the bubble and dismiss the dialog.
        assertEquals("Hello", bubble.text);
        assertFalse(editor.bubbleInputDialog.isShowing());
    }

    /**
     * Dispatches one event with equal down and event times through dispatchTouchEvent, returns
     * whether the view consumed it, and recycles the pooled MotionEvent afterwards.
     */
    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean taken = view.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }
}
