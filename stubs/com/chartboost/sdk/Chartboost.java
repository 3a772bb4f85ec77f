package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK, which is not served here. A cache answers the delegate set at
 * that time, later on the main looper: this machine reaches no ad server, so it fails with
 * NO_AD_FOUND unless a test sets testFill. A shown ad logs, reports displayed, then closed.
 */
public class Chartboost {
    /**
     * Set only by a test's own call: Chartboost caches then fill.
     */
    public static boolean testFill = false;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> cached = new HashSet<>();
    private static ChartboostDelegate delegate;

    /**
     * This and the lifecycle calls below have empty bodies, unlike the real SDK, which starts with
     * this app ID and signature and tracks the activity through them; this stub needs none of them
     * before caching.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(final String location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (testFill) {
                    cached.add(location);
                    delegate.didCacheInterstitial(location);
                } else {
                    delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(final String location) {
        if (!cached.remove(location)) {
            return;
        }
        Log.i("Ads", "Chartboost interstitial shown");
        handler.post(new Runnable() {
            @Override
            public void run() {
                delegate.didDisplayInterstitial(location);
                delegate.didCloseInterstitial(location);
            }
        });
    }
}
