package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK, which is not served here. This machine reaches no ad server, so
 * every AdMob load answers no fill unless a test sets testFill.
 */
public class MobileAds {
    /**
     * Set only by a test's own call: AdMob loads then fill.
     */
    public static boolean testFill = false;

    /**
     * Empty here; the real call initializes the SDK with this app ID.
     */
    public static void initialize(Context context, String appId) {
    }
}
