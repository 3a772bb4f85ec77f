/*
 * Forwards an activity's lifecycle events to the static Chartboost SDK, each method passing the
 * activity to the Chartboost call of the same name.
 */
package com.dev.appbase.ads;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

public class ChartboostLifecycle {
    /**
     * Starts the SDK and delivers onCreate in one step, which is why there is no separate onCreate
     * method here.
     */
    public static void start(Activity activity, String appID, String appSignature) {
        Chartboost.startWithAppId(activity, appID, appSignature);
        Chartboost.onCreate(activity);
    }

    public static void onStart(Activity activity) {
        Chartboost.onStart(activity);
    }

    public static void onResume(Activity activity) {
        Chartboost.onResume(activity);
    }

    public static void onPause(Activity activity) {
        Chartboost.onPause(activity);
    }

    public static void onStop(Activity activity) {
        Chartboost.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        Chartboost.onDestroy(activity);
    }
}
