package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for StartApp's interstitial. A load answers later on the main looper: no fill, or
 * received with StartAppSDK.testFill. A shown ad logs, reports displayed, then hidden.
 */
public class StartAppAd extends Ad {
    public enum AdMode {
        FULLPAGE
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready = false;

    public StartAppAd(Context context) {
    }

    /**
     * Empty here; StartApp's real call turns off its splash ad, and disableAutoInterstitial below
     * turns off its automatic interstitials.
     */
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdMode mode, final AdEventListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = StartAppSDK.testFill;
                if (ready) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(final AdDisplayListener listener) {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i("Ads", "StartApp interstitial shown");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.adDisplayed(StartAppAd.this);
                listener.adHidden(StartAppAd.this);
            }
        });
    }
}
