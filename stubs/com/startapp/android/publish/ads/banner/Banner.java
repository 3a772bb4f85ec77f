package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Stand-in for StartApp's banner view. It loads when created and answers later on the main
 * looper: no fill, or with StartAppSDK.testFill a plain placeholder and received.
 */
public class Banner extends TextView {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!StartAppSDK.testFill) {
                    listener.onFailedToReceiveAd(Banner.this);
                    return;
                }
                setText("StartApp banner");
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(165, 214, 167));
                listener.onReceiveAd(Banner.this);
            }
        });
    }
}
