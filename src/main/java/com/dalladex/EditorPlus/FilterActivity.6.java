package com.dalladex.EditorPlus;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.util.List;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Sketch-filter screen with a nine-button picker for a GL preview. It also preloads AdMob and
 * Facebook interstitials into static fields on MyApplicationClass.
 */
public class FilterActivity extends AppCompatActivity {
    /**
     * Each of these buttons is restyled on every pick in applysk.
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
    ImageGLSurfaceView glSurfaceView;

    /**
     * Holds the last picked filter config. It stays null until a button with a known id is
     * clicked.
     */
    private String currentConfig;
    InterstitialAd admobInterstitialAd;

    // Picks the sketch filter for the clicked button and highlights only that button.
    public void applysk(View v) {

        switch (v.getId()) {
            case R.id.s2:
                currentConfig = "@style crosshatch 0.01 0.003 ";

                // In every case exactly one button gets its "se" drawable and the other eight get
                // their "sk" drawable. Adding or removing a button means touching all nine cases.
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
                // Options s4, s5 and s9 start with the s3 config and append further steps. s5 and
                // s9 differ only in the saturation value, 0 against 4.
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

        // The runnable reads currentConfig when it runs, not when it is posted. If several clicks
        // land before it runs, each queued runnable applies the latest choice. An id that matches
        // no case leaves currentConfig as it was (null before the first match), and that value is
        // still posted.
        glSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                glSurfaceView.setFilterWithConfig(currentConfig);
            }
        });
    }

    /**
     * Returns true only when the top running task belongs to another package. An empty task list
     * or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A limit of 1 asks for just the foreground task.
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
     * Builds a fresh AdMob interstitial each call and publishes it through MyApplicationClass.
     */
    public void loadAdmobFullScreenAd() {
        admobInterstitialAd = new InterstitialAd(this);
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
                // Same object as the assignment at the end of the method. It is repeated here once
                // the ad is ready.
                MyApplicationClass.interstitialAd_admob = admobInterstitialAd;


            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads the same instance after it closes, so the shared field stays usable for
                // the next show without being reassigned.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                admobInterstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {

                super.onAdFailedToLoad(i);
            }
        });
        // This publishes the instance before loading has finished, so readers of
        // interstitialAd_admob may get an ad that is not yet loaded. onAdLoaded later stores the
        // same instance again.
        MyApplicationClass.interstitialAd_admob = admobInterstitialAd;
    }


    /**
     * Facebook counterpart of loadAdmobFullScreenAd, publishing through interstitialAd_facebook.
     */
    public void loadFacebookFullScreenAd() {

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
                // Reloads after dismissal so the shared instance can be shown again.
                facebookInterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("ad loaded^^^^^^^^^^^^^^^");
                MyApplicationClass.interstitialAd_facebook = facebookInterstitialAd;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // As with AdMob, the field is set before the load completes.
        MyApplicationClass.interstitialAd_facebook = facebookInterstitialAd;


    }


}
