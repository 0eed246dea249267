// Stand-in for the Facebook audience network's ad settings: no ad network is reached here.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
