package com.startapp.android.publish.ads.banner;

import android.view.View;

/**
 * Stand-in for StartApp's banner listener; onClick is not called by the stand-ins.
 */
public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);
}
