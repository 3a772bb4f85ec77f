/*
 * A single static counter, shared by every activity in the process, rises on each reported resume
 * and falls on each reported pause; any count above zero means something is resumed.
 */
package com.dev.appbase.util;

import android.app.Activity;

/**
 * Counts the app's resumed activities. InterstitialActivity reports each onResume and onPause.
 */
public class ActivityTracker {
    private static int resumedCount = 0;

    public static void activityResumed(Activity activity) {
        resumedCount++;
    }

    public static void activityPaused(Activity activity) {
        resumedCount--;
    }

    static boolean isAnyResumed() {
        return resumedCount > 0;
    }
}
