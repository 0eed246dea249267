package com.dalladex.EditorPlus;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Gradient picker screen with fifteen buttons over a GL preview. Button N always pairs with view
 * id R.id.gN, the drawable gN when selected, gdN when not, and the overlay image back_N.png in its
 * config. Adding or removing a gradient means keeping all four in step.
 */
public class FilterActivity extends AppCompatActivity {

    Button filterButton;
    /**
     * Preview that receives each chosen config. It has to be assigned before applygrd runs,
     * because applygrd posts to it on every call with no null check.
     */
    ImageGLSurfaceView glSurfaceView;
    /**
     * All fifteen gradient buttons have to be assigned before any gradient is tapped. Every case
     * writes the background of every button, so one unassigned field makes every tap fail, not
     * just its own.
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
     * Last config chosen by applygrd. It stays null until the first tap whose id matches a case.
     * The posted Runnable reads it when it runs, not when it is posted.
     */
    private String currentConfig;

    // Marks the tapped gradient as selected, resets the other gradient buttons
    // and applies the matching blend config to the preview.
    public void applygrd(View v){
        // Ids other than g1 to g15 match no case. Then no background changes and no config is
        // assigned, but the post below still runs and applies whatever config was already stored.
        switch (v.getId()){
            // Every case rewrites all fifteen backgrounds, not just the old and new selection.
            // That way the selection resets correctly no matter which button was selected before,
            // and no previous-selection field is needed. For example, tapping g3 after g1 sets
            // button 1 back to gd1 and button 3 to g3, and also resets the other thirteen to the
            // same gdN they already had.
            case R.id.g1 :
                // The cases differ only in the image name, back_N.png with N equal to the button
                // number, and in which button gets its gN drawable. The rest of the string is the
                // same in all fifteen cases.
                currentConfig = "#unpack @krblend ol back_1.png 100";
                // The selected look uses g1 here, while the other cases use gd1 for button 1. The
                // names differ by a single letter, so a typo silently shows the wrong state.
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
            // Same layout as the case above. Only button 2 gets its selected drawable, g2, and the
            // image becomes back_2.png.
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
            // In each case, the single gN line sits at the row of the button being selected. When
            // adding a sixteenth gradient, put one more gd line in every existing case as well as
            // writing the new case.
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
            // Last case: button 15 is the only one set to its gN drawable, and the image is
            // back_15.png.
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
                // This case has no break and relies on being last, so control leaves the switch
                // here. A case added after it would fall through from g15 and overwrite both
                // currentConfig and the backgrounds.
                gradientButton15.setBackground(getResources().getDrawable(R.drawable.g15));

        }
        // The backgrounds above change at once, while the filter change only runs once the view's
        // message queue reaches this Runnable. Because currentConfig is read at run time, several
        // quick taps queue several runs that may all apply the most recent selection rather than
        // each tap's own.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                // currentConfig can still be null here if no tap has matched a case since the
                // activity was created.
                glSurfaceView.setFilterWithConfig(currentConfig);
            }
        });
    }
}
