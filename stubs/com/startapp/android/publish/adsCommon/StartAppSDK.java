package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/**
 * Stand-in for the StartApp SDK, which is not served here. This machine reaches no ad server, so
 * every StartApp load answers no fill unless a test sets testFill.
 */
public class StartAppSDK {
    /**
     * Set only by a test's own call: StartApp loads then fill, banners too.
     */
    public static boolean testFill = false;

    /**
     * Empty here; StartApp's real init starts the SDK with this app ID and returnAds setting.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
