package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Heyzap's banner view. a() loads; it answers later on the main looper: no fill, or
 * with c.testFill a plain placeholder and loaded.
 */
public class a_2 extends TextView {
    private c.c_2 listener;

    public a_2(Activity activity) {
        super(activity);
    }

    public void setBannerListener(c.c_2 listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!c.testFill) {
                    listener.a(a_2.this, new c.b());
                    return;
                }
                setText("Heyzap banner");
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(206, 147, 216));
                listener.a(a_2.this);
            }
        });
    }
}
