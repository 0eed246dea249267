/*
 * Robolectric tests of the filter screen. Each test opens it with a 40x20 half-red, half-blue
 * picture in "EditImage", in native graphics mode so bitmaps really render. The tests tap the five
 * category buttons and the buttons in each strip. They check which strip is visible, which label
 * and button are highlighted, the config string that reaches glSurfaceView, and which asset files
 * are logged under the "wysaid" tag. Other tests cover the intensity bar, a picture that can't be
 * opened, which closes the screen with a toast, and both answers of the save dialog.
 */
package com.dalladex.EditorPlus;

import static com.dalladex.EditorPlus.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {
    /**
     * IDLE and SELECTED are the background colours of unselected and tapped strip buttons;
     * HIGHLIGHT is the text colour of the active category's label.
     */
    static final int IDLE = Color.parseColor("#455A64");
    static final int SELECTED = Color.parseColor("#00897B");
    static final int HIGHLIGHT = Color.parseColor("#6DE2D4");

    FilterActivity filter;

    @Before
    public void openWithPicture() throws Exception {
        Intent intent = new Intent(app(), FilterActivity.class)
                .putExtra("EditImage", picture("filter.png", 40, 20).toString());
        filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        idle();
    }

    @Test
    public void opensWithThePictureAndTheCubesStrip() {
        Bitmap[] shown = new Bitmap[1];
        // The one-element array lets the lambda store the bitmap, which the size checks then read.
        filter.glSurfaceView.getResultBitmap(bmp -> shown[0] = bmp);
        assertEquals(40, shown[0].getWidth());
        assertEquals(20, shown[0].getHeight());
        assertEquals(View.VISIBLE, filter.findViewById(R.id.filters_patch).getVisibility());
        assertEquals(HIGHLIGHT, ((TextView) filter.findViewById(R.id.cube_text)).getCurrentTextColor());
    }

    @Test
    public void eachCategoryShowsOnlyItsStripTitleAndHighlight() {
        int[] buttons = {R.id.cbtn1, R.id.gbtn2, R.id.bbtn3, R.id.obtn4, R.id.sbtn5};
        int[] strips = {R.id.filters_patch, R.id.gradient, R.id.bokeh_scroll, R.id.old_scroll, R.id.sketch_scroll};
        int[] labels = {R.id.cube_text, R.id.gradient_textView, R.id.blend_text1, R.id.old_textView2, R.id.sketch_textView3};
        String[] titles = {"Cubes", "Gradient", "Blend", "Old Effect", "Sketch"};
        // Visits categories 1 to 4 and Cubes last, so the Cubes state is checked after another
        // category was shown, not only as the opening default.
        for (int pick : new int[]{1, 2, 3, 4, 0}) {
            filter.findViewById(buttons[pick]).performClick();
            assertEquals(titles[pick], ((TextView) filter.findViewById(R.id.Title1)).getText().toString());
            for (int i = 0; i < 5; i++) {
                // Only the chosen strip is VISIBLE; the rest must be INVISIBLE, not GONE.
                assertEquals(titles[pick] + " strip " + i, i == pick ? View.VISIBLE : View.INVISIBLE,
                        filter.findViewById(strips[i]).getVisibility());
                assertEquals(titles[pick] + " label " + i, i == pick ? HIGHLIGHT : Color.WHITE,
                        ((TextView) filter.findViewById(labels[i])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void cubePickerSelectsItsButtonAndLoadsItsLookUpImage() {
        // Button index n loads cube_(n+1).png: index 4 gives cube_5 and index 22 gives cube_23, so
        // the file names count from one.
        assertPicks(R.id.filters_patch, 4, "@adjust lut cube_5.png", "cube_5.png");
        assertPicks(R.id.filters_patch, 0, "@adjust lut cube_1.png", "cube_1.png");
        assertPicks(R.id.filters_patch, 22, "@adjust lut cube_23.png", "cube_23.png");
    }

    @Test
    public void gradientPickerSelectsItsButtonAndLoadsItsOverlay() {
        assertPicks(R.id.gradient, 2, "#unpack @krblend ol back_3.png 100", "back_3.png");
    }

    @Test
    public void blendPickerSelectsItsButtonAndLoadsItsOverlay() {
        assertPicks(R.id.bokeh_scroll, 1, "#unpack @krblend ol bokeh_2.png 100", "bokeh_2.png");
    }

    @Test
    public void oldEffectPickerSelectsItsButton() {
        assertPicks(R.id.old_scroll, 0, "@adjust lut edgy_amber.png", "edgy_amber.png");
        // Button 10 uses a config that names no image, so only the config and the button colours
        // are checked.
        assertPicks(R.id.old_scroll, 10, "@adjust saturation 0 @adjust level 0 0.83921 0.8772", null);
    }

    @Test
    public void sketchPickerSelectsItsButton() {
        assertPicks(R.id.sketch_scroll, 0, "#unpack @style sketch 1", null);
    }

    @Test
    public void intensityBarSetsTheFilterStrengthAsAFraction() {
        ((SeekBar) filter.findViewById(R.id.seek)).setProgress(57);
        // Progress 57 on the bar gives 0.57; the tolerance absorbs float rounding.
        assertEquals(0.57f, filter.glSurfaceView.getFilterIntensity(), 0.0001f);
    }

    @Test
    public void pictureThatCannotBeOpenedClosesTheScreen() {
        Intent intent = new Intent(app(), FilterActivity.class)
                .putExtra("EditImage", Uri.fromFile(new File(app().getCacheDir(), "missing.png")).toString());
        FilterActivity missing = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        // The screen is already finishing right after setup, so it called finish during creation.
        assertTrue(missing.isFinishing());
        assertEquals("Incompatiable Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveOkReturnsTheRenderedPictureAsBackground() {
        // OK finishes with result code 3 and No with 2; both carry the saved file's Uri in
        // "Bitmap".
        assertSaves(DialogInterface.BUTTON_POSITIVE, 3);
    }

    @Test
    public void saveNoReturnsTheRenderedPictureOnly() {
        assertSaves(DialogInterface.BUTTON_NEGATIVE, 2);
    }

    private void assertSaves(int answer, int resultCode) {
        filter.findViewById(R.id.save).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(answer).performClick();
        idle();
        assertTrue(filter.isFinishing());
        assertEquals(resultCode, shadowOf(filter).getResultCode());
        Uri saved = Uri.parse(shadowOf(filter).getResultIntent().getStringExtra("Bitmap"));
        // Decoding the file by its path checks that it was written at full size and that the red
        // left half is still at (0, 0).
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(40, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(0, 0));
    }

    /**
     * Taps button tapped of the strip: it alone shows its selected drawable, the view gets the
     * config, and the image the config names is loaded from the assets.
     */
    private void assertPicks(int stripId, int tapped, String config, String image) {
        // Clearing the log first keeps loads from earlier taps from satisfying the check for this
        // one.
        ShadowLog.clear();
        // The buttons sit in the first child of the strip, a row inside the scroll container.
        ViewGroup row = (ViewGroup) ((ViewGroup) filter.findViewById(stripId)).getChildAt(0);
        row.getChildAt(tapped).performClick();
        // Lets any work that the click posted to the main looper run before the checks.
        idle();
        assertEquals(config, filter.glSurfaceView.getFilterConfig());
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every other button must be back to IDLE, so an earlier selection has to be cleared.
            assertEquals("button " + i, i == tapped ? SELECTED : IDLE, backgroundColor(row.getChildAt(i)));
        }
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("wysaid")) {
            logs.add(item.msg);
        }
        if (image != null) {
            // The failure message lists every logged line, so a wrong or missing load shows what
            // was loaded instead.
            assertTrue(logs.toString(), logs.contains("Loading file: " + image));
        }
        // Checked on every tap, including configs that name no image.
        assertFalse(logs.toString(), logs.toString().contains("Can not open file"));
    }
}
