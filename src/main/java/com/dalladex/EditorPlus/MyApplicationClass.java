package com.dalladex.EditorPlus;

import android.app.Application;

/**
 * The application. It holds the interstitial ads that the editor and the filter screen share, so
 * an ad loaded on one screen can be shown on the next.
 */
public class MyApplicationClass extends Application {
    public static com.facebook.ads.InterstitialAd interstitialAd_facebook;
    public static com.google.android.gms.ads.InterstitialAd interstitialAd_admob;
}
