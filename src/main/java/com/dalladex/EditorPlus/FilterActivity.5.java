package com.dalladex.EditorPlus;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Screen that previews colour filters on an ImageGLSurfaceView, with eleven buttons whose
 * backgrounds show which filter is chosen.
 */
public class FilterActivity extends AppCompatActivity {

    ImageGLSurfaceView glSurfaceView;

    Button otherButton;

    /**
     * Button N goes with view id R.id.oldN. Its normal background is drawable oldN and its chosen
     * background is odN. Adding or removing a button means editing every case in applyold, because
     * each case sets all eleven backgrounds.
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
     * Filter rule string last chosen in applyold. It is null until a button with a known id has
     * been clicked, and it is read again when the posted Runnable runs.
     */
    private String currentConfig;

    // Selects one of the "old" filters: highlights its button, resets the others
    // and applies the filter configuration on the GL view.
    public void applyold(View view) {
        // An id that matches no case leaves currentConfig and every background unchanged. The post
        // below still runs and re-applies the previous string, or null if nothing was chosen yet.
        switch (view.getId()) {
            case R.id.old1:
                // The lut rules name an image file instead of giving inline numbers, so renaming
                // that file means changing this string too.
                currentConfig = "@adjust lut edgy_amber.png";

                // Every case writes all eleven backgrounds, not just the chosen one. This clears
                // the highlight from whichever button was chosen before, so exactly one button
                // shows its od drawable. Dropping the reset lines would leave several buttons
                // highlighted.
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
                // The colour matrix is applied first, then the curves. All three rows are 0.34
                // 0.48 0.22, so every output channel gets the same mix. For example, pure white
                // (1, 1, 1) becomes 0.34 + 0.48 + 0.22 = 1.04 in each channel before the curve
                // reshapes it.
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
                // The curve points are (input, output) pairs for one channel, listed in rising
                // input order. Here (0, 0) and (255, 255) pin both ends of R and B, so only the
                // mid-tones move.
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
                // Each channel has only three points. For example, R(81, 3) sends red input 81 to
                // output 3, and (232, 253) sends 232 to 253, which stretches contrast in that
                // band.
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
                // Setting saturation to 0 turns the image to grey first. The per-channel curves
                // that follow then add colour back, based only on brightness.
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
                // The vignette blend comes before the curve in the string, so the curve is applied
                // to the already-vignetted image.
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
            // The old11 case comes before old10. Switch cases match by id, so their order does not
            // change which branch runs.
            case R.id.old11:
                // Both adjust steps run in the order written: saturation is removed first, then
                // levels are applied to the grey image.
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

        // The Runnable is queued on the view and runs after this click handler returns. It reads
        // currentConfig when it runs, not when it is posted. If two clicks land before it runs,
        // both queued Runnables apply the later string.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);
            }

        });
    }
}
