package com.dalladex.EditorPlus;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Filter picker screen with 23 thumbnail buttons and a GL preview. Tapping a thumbnail highlights
 * it, resets the rest and re-filters the preview with the matching config string.
 */
public class FilterActivity extends AppCompatActivity {

    /**
     * Selection order runs filterButtonLowerY, filterButtonLowerZ, then filterButtonA through
     * filterButtonU, paired with back1 through back23. The pairing is offset, so back3 is
     * filterButtonA and back23 is filterButtonU. Each button N shows drawable eN when idle and dN
     * when selected (back1 uses c1), so adding a button means adding its case and its reset line
     * in every other case.
     */
    Button filterButtonA,filterButtonB,filterButtonC,filterButtonD,filterButtonE,filterButtonF
            ,filterButtonG ,filterButtonH ,filterButtonI ,filterButtonJ ,filterButtonK ,filterButtonL
            ,filterButtonM,filterButtonN,filterButtonO,filterButtonP,filterButtonQ,filterButtonR
            ,filterButtonS ,filterButtonT ,filterButtonU,filterButtonLowerY,filterButtonLowerZ ;

    /**
     * Target of the posted filter call in applyfilter. It must be assigned before any tap, or the
     * post call throws a NullPointerException.
     */
    ImageGLSurfaceView glSurfaceView;

    TextView configLabel;

    /**
     * Config string of the most recent tap. The posted Runnable reads this field when it runs, not
     * when it was posted, so two quick taps both apply the later string. It stays null until a
     * matching id is tapped.
     */
    private String currentConfig;

    LinearLayout bottomBar ;

    // Highlights the tapped filter thumbnail, resets all the others and applies the chosen LUT to the GL view.
    public void applyfilter(View v) {

        // Precondition: all 23 buttons and glSurfaceView are non-null, since every case
        // dereferences all of them. The public void (View) signature is the shape a layout's
        // android:onClick binding needs. An id that matches no case changes no backgrounds but
        // still posts whatever currentConfig already holds, which may be null.
        switch (v.getId()){

            // back1 selects filterButtonLowerY with c1. Every case must reset all 22 other
            // buttons, otherwise an earlier highlight stays lit next to the new one. Order inside
            // a case does not matter, because each button is set exactly once.
            case R.id.back1 :

                // The text after "lut" names the image file the GL filter loads for this look. It
                // must match an image the view's loader can resolve, or the preview will not show
                // this filter.
                currentConfig = "@adjust lut cube_1.png";
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.c1)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));

                break ;

            // back2 selects filterButtonLowerZ with d2. filterButtonLowerY goes back to e1, and
            // the rest go back to their e drawables.
            case R.id.back2:
                currentConfig = "@adjust lut cube_2.png";
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.d2)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back3 selects filterButtonA with d3. This is the first case where the button letter
            // and the id number no longer line up.
            case R.id.back3:
                currentConfig = "@adjust lut cube_3.png";
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.d3)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back4 selects filterButtonB with d4. The other 22 buttons get their idle e
            // drawables.
            case R.id.back4:
                currentConfig = "@adjust lut cube_4.png";
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.d4)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));

                break;
            // back5 selects filterButtonC with d5. The other 22 buttons get their idle e
            // drawables.
            case R.id.back5:
                currentConfig = "@adjust lut cube_1.png";
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.d5)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back6 selects filterButtonD with d6. The other 22 buttons get their idle e
            // drawables.
            case R.id.back6:
                currentConfig = "@adjust lut cube_6.png";
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.d6)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back7 selects filterButtonE with d7. The other 22 buttons get their idle e
            // drawables.
            case R.id.back7:
                currentConfig = "@adjust lut cube_7.png";
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.d7)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back8 selects filterButtonF with d8. The other 22 buttons get their idle e
            // drawables.
            case R.id.back8:
                currentConfig = "@adjust lut cube_8.png";
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.d8)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back9 selects filterButtonG with d9. The other 22 buttons get their idle e
            // drawables.
            case R.id.back9:
                currentConfig = "@adjust lut cube_9.png";
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.d9)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back10 selects filterButtonH with d10. The other 22 buttons get their idle e
            // drawables.
            case R.id.back10:
                currentConfig = "@adjust lut cube_10.png";
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.d10)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back11 selects filterButtonI with d11. The other 22 buttons get their idle e
            // drawables.
            case R.id.back11:
                currentConfig = "@adjust lut cube_11.png";
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.d11)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back12 selects filterButtonJ with d12. The other 22 buttons get their idle e
            // drawables.
            case R.id.back12:
                currentConfig = "@adjust lut cube_12.png";
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.d12)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back13 selects filterButtonK with d13. The other 22 buttons get their idle e
            // drawables.
            case R.id.back13:
                currentConfig = "@adjust lut cube_13.png";
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.d13)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back14 selects filterButtonL with d14. The other 22 buttons get their idle e
            // drawables.
            case R.id.back14:
                currentConfig = "@adjust lut cube_14.png";
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.d14)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
               filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
               filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
               filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
               filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
               filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
               filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
               filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
               filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
               filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
               filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back15 selects filterButtonM with d15. The other 22 buttons get their idle e
            // drawables.
            case R.id.back15:
                currentConfig = "@adjust lut cube_15.png";
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.d15)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
               filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
               filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
               filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
               filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
               filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
               filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
               filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
               filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
               filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
               filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back16 selects filterButtonN with d16. The other 22 buttons get their idle e
            // drawables.
            case R.id.back16:
                currentConfig = "@adjust lut cube_16.png";
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.d16)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
               filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
               filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
               filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
               filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
               filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
               filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
               filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
               filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
               filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
               filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;
            // back17 selects filterButtonO with d17. The other 22 buttons get their idle e
            // drawables.
            case R.id.back17:
                currentConfig = "@adjust lut cube_17.png";
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.d17)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
               filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back18 selects filterButtonP with d18. The other 22 buttons get their idle e
            // drawables.
            case R.id.back18:
                currentConfig = "@adjust lut cube_18.png";
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.d18)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back19 selects filterButtonQ with d19. The other 22 buttons get their idle e
            // drawables.
            case R.id.back19:
                currentConfig = "@adjust lut cube_19.png";
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.d19)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back20 selects filterButtonR with d20. The other 22 buttons get their idle e
            // drawables.
            case R.id.back20:
                currentConfig = "@adjust lut cube_20.png";
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.d20)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back21 selects filterButtonS with d21. The other 22 buttons get their idle e
            // drawables.
            case R.id.back21:
                currentConfig = "@adjust lut cube_21.png";
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.d21)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back22 selects filterButtonT with d22. The other 22 buttons get their idle e
            // drawables.
            case R.id.back22:
                currentConfig = "@adjust lut cube_22.png";
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.d22)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.e23)));
                break;

            // back23 selects filterButtonU with d23, the last pair in the sequence. The other 22
            // buttons get their idle e drawables.
            case R.id.back23:
                currentConfig = "@adjust lut cube_23.png";
                filterButtonU.setBackground(getResources().getDrawable((R.drawable.d23)));
                filterButtonLowerZ.setBackground(getResources().getDrawable((R.drawable.e2)));
                filterButtonA.setBackground(getResources().getDrawable((R.drawable.e3)));
                filterButtonB.setBackground(getResources().getDrawable((R.drawable.e4)));
                filterButtonC.setBackground(getResources().getDrawable((R.drawable.e5)));
                filterButtonD.setBackground(getResources().getDrawable((R.drawable.e6)));
                filterButtonE.setBackground(getResources().getDrawable((R.drawable.e7)));
                filterButtonF.setBackground(getResources().getDrawable((R.drawable.e8)));
                filterButtonG.setBackground(getResources().getDrawable((R.drawable.e9)));
                filterButtonH.setBackground(getResources().getDrawable((R.drawable.e10)));
                filterButtonI.setBackground(getResources().getDrawable((R.drawable.e11)));
                filterButtonJ.setBackground(getResources().getDrawable((R.drawable.e12)));
                filterButtonK.setBackground(getResources().getDrawable((R.drawable.e13)));
                filterButtonL.setBackground(getResources().getDrawable((R.drawable.e14)));
                filterButtonM.setBackground(getResources().getDrawable((R.drawable.e15)));
                filterButtonN.setBackground(getResources().getDrawable((R.drawable.e16)));
                filterButtonO.setBackground(getResources().getDrawable((R.drawable.e17)));
                filterButtonP.setBackground(getResources().getDrawable((R.drawable.e18)));
                filterButtonQ.setBackground(getResources().getDrawable((R.drawable.e19)));
                filterButtonR.setBackground(getResources().getDrawable((R.drawable.e20)));
                filterButtonS.setBackground(getResources().getDrawable((R.drawable.e21)));
                filterButtonT.setBackground(getResources().getDrawable((R.drawable.e22)));
                filterButtonLowerY.setBackground(getResources().getDrawable((R.drawable.e1)));
                break;
        }


        // View.post queues the call on the view's UI-thread message queue, or holds it until the
        // view is attached. So the backgrounds above change before the filter is applied, and the
        // click handler returns without waiting for it.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                // Reads the field rather than a captured copy. If several taps are queued, each
                // queued run applies the newest config, not the one from its own tap.
                glSurfaceView.setFilterWithConfig(currentConfig);

            }
        });
    }
}
