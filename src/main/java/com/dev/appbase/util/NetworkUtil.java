/*
 * Answers whether the app is in the foreground from ActivityTracker's static count of resumed
 * activities.
 */
package com.dev.appbase.util;

import android.content.Context;

public class NetworkUtil {
    /**
     * True while one of the app's activities is resumed, as ActivityTracker counts them.
     */
    public static boolean isAppInForeground(Context context) {
        return ActivityTracker.isAnyResumed();
    }
}
