package com.dalladex.EditorPlus;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import androidx.appcompat.app.AppCompatActivity;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * This screen overlays one of fifteen bokeh images on the picture in glSurfaceView, and a row of
 * thumbnail buttons chooses which image.
 */
public class FilterActivity extends AppCompatActivity {


    /**
     * This must be assigned before applybok first runs, because the handler posts to it after
     * every tap, including taps on an id that matches no case.
     */
    ImageGLSurfaceView glSurfaceView;
    /**
     * Only applybok writes this field, and only the posted Runnable reads it. The value at run
     * time, not at tap time, decides which overlay is shown.
     */
    private String currentConfig;

    SeekBar intensitySeekBar;
    /**
     * Every case in applybok dereferences bokehButton1 through bokehButton15. All fifteen must be
     * assigned before the first tap, or the handler throws NullPointerException before it reaches
     * the post.
     */
    Button bokehButton0,bokehButton1, bokehButton2,  bokehButton3,  bokehButton4,  bokehButton5,  bokehButton6,  bokehButton7,  bokehButton8,  bokehButton9,  bokehButton10 ,bokehButton11,  bokehButton12,  bokehButton13,  bokehButton14  ,bokehButton15 ;

    // Highlights the tapped bokeh thumbnail, resets the others and applies the matching overlay.
    public void applybok (View view){
        // The public void method taking a View is the signature an android:onClick attribute in
        // layout XML needs, so renaming it or changing its parameter breaks any such binding.
        // Every case must do two things: store the overlay config for its thumbnail and repaint
        // all fifteen buttons. The previous selection is not remembered anywhere, so every other
        // button is reset unconditionally. Dropping one reset line would leave that button
        // highlighted after the user moves to another thumbnail.
        switch  (view.getId() ){

            // The ids R.id.b1 to R.id.b15 pair with bokehButton1 to bokehButton15 and with
            // bokeh_1.png to bokeh_15.png by their number. Keep all three in step when adding,
            // removing or reordering cases.
            case R.id.b1 :


                // The fifteen configs differ only in the image file name. The blend part and the
                // trailing 100 are the same in every case, so changing either means editing all
                // fifteen strings.
                currentConfig  ="#unpack @krblend ol bokeh_1.png 100";
                // The tapped thumbnail gets its "bok" drawable and every other button gets its
                // "bk" one. The unselected names are not padded uniformly: bk1 and bk2 for the
                // first two buttons, then bk03 up to bk015. A new entry therefore needs its
                // resource name checked, not built from a pattern.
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
            case R.id.b2 :
                currentConfig  ="#unpack @krblend ol bokeh_2.png 100";
                // In this case bokehButton1 goes back to bk1, and only bokehButton2 gets its "bok"
                // drawable. Each later case follows the same rule for its own button.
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
                // This is the last case. A sixteenth thumbnail would need a new case here, plus a
                // reset line for its button in all fifteen existing cases.
                bokehButton15 .setBackground(this.getResources().getDrawable(R.drawable.bok15));
break;



        }
        // The filter change is posted instead of applied inline, so it runs after this click
        // handler has finished repainting the thumbnails. The Runnable does not capture the
        // config. It reads the field when it runs, so two quick taps queue two runs that both
        // apply the later selection.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                // This runs even when the switch matched no case. An unmatched view id re-applies
                // whatever config the last matched tap stored. Before any matched tap, the field
                // has never been assigned and holds null.
                glSurfaceView.setFilterWithConfig(currentConfig);
            }

        });
    }


}
