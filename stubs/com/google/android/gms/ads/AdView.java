package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view. A load answers later on the main looper: no fill (code 3), or
 * with MobileAds.testFill a plain placeholder and loaded.
 */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; AdMob's AdView keeps the size and will not load until both size and ad unit ID
     * are set.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!MobileAds.testFill) {
                    listener.onAdFailedToLoad(3);
                    return;
                }
                setText("AdMob banner");
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(255, 224, 130));
                listener.b();
            }
        });
    }
}
