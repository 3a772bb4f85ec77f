package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Audience Network's banner view. a() loads; it answers later on the main looper:
 * no fill, or with i.testFill a plain placeholder and loaded.
 */
public class g extends TextView implements a_2 {
    private d listener;

    public g(Context context, String placementId, f size) {
        super(context);
    }

    public void setAdListener(d listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!i.testFill) {
                    listener.a(g.this, c.g);
                    return;
                }
                setText("Audience Network banner");
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(144, 202, 249));
                listener.a(g.this);
            }
        });
    }
}
