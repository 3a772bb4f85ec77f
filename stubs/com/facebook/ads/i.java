package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Audience Network SDK's interstitial, which is not served here. a(listener)
 * sets the listener, a() loads, c() is loaded, d() shows. This machine reaches no ad server, so a
 * load answers no fill later on the main looper unless a test sets testFill. A shown ad logs,
 * reports displayed, then closed.
 */
public class i implements a_2 {
    /**
     * Set only by a test's own call: Audience Network loads then fill, banners too.
     */
    public static boolean testFill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private k listener;
    private boolean loaded = false;

    public i(Context context, String placementId) {
    }

    public void a(k listener) {
        this.listener = listener;
    }

    public boolean c() {
        return loaded;
    }

    public void a() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = testFill;
                if (loaded) {
                    listener.a(i.this);
                } else {
                    listener.a(i.this, c.g);
                }
            }
        });
    }

    public void d() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "Audience Network interstitial shown");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.c(i.this);
                listener.e(i.this);
            }
        });
    }
}
