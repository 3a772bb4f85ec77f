package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Heyzap's interstitial: a(listener) sets the listener, a() fetches, b() is
 * available, a(activity) shows. A fetch answers later on the main looper: failed, or available
 * with c.testFill. A shown ad logs, reports shown, then hidden.
 */
public class f {
    private static final String TAG = "default";
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static c.i listener;
    private static boolean available = false;

    public static void a(c.i statusListener) {
        listener = statusListener;
    }

    public static void a() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                available = c.testFill;
                if (available) {
                    listener.e(TAG);
                } else {
                    listener.f(TAG);
                }
            }
        });
    }

    public static boolean b() {
        return available;
    }

    public static void a(Activity activity) {
        if (!available) {
            return;
        }
        available = false;
        Log.i("Ads", "Heyzap interstitial shown");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.b_(TAG);
                listener.c(TAG);
            }
        });
    }
}
