package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob's interstitial. a() loaded, b() loading, c() show. A load answers later on
 * the main looper: no fill (code 3), or loaded with MobileAds.testFill. A shown ad logs, reports
 * displayed, then closed.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading = false;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here, so loading works without it; AdMob's InterstitialAd throws when loadAd runs
     * before an ad unit ID is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public boolean b() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = MobileAds.testFill;
                if (loaded) {
                    listener.b();
                } else {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "AdMob interstitial shown");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.e();
                listener.a();
            }
        });
    }
}
