/*
 * Static shortcuts into InterstitialActivity.showAd with the first flag always true and no event;
 * they differ only in the second flag, which turns on the progress dialog.
 */
package com.dev.appbase.utils;

import com.dev.appbase.ads.InterstitialActivity;

/**
 * Forced ad requests with no event to hand on.
 */
public class AdHelper {
    public static void showInterstitial(InterstitialActivity activity) {
        activity.showAd(true, false, null);
    }

    /**
     * Shows the progress dialog first when an ad is ready.
     */
    public static void showProgressAd(InterstitialActivity activity) {
        activity.showAd(true, true, null);
    }
}
