/*
 * Shows one banner at a time by walking a fixed fallback chain of ad networks: AdMob, then
 * Audience Network, then Heyzap, then StartApp. load() clears the four attempted flags and starts
 * the walk. Each loader sets its flag first, and both a missing id in AdConfig and a network's
 * failure callback call loadNextNetwork(), which starts the first network not yet tried. Once all
 * four flags are set, the walk stops. setActivity() should come before load(): Heyzap is skipped
 * without an Activity, and the other networks fall back to the view's own context.
 */
package com.dev.appbase.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dev.appbase.AppApplication;
import com.dev.appbase.util.AdUtils;
import com.facebook.ads.g;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

/**
 * BannerAdView。
 * 依次尝试 AdMob、Audience Network、Heyzap 和 StartApp 的横幅广告，
 * 前一个失败或未配置时加载下一个。
 */
public class BannerAdView extends LinearLayout {
    private static final String TAG = "com.dev.appbase.a.b";

    protected AdView adMobView;
    protected Banner startAppBanner;
    protected com.heyzap.sdk.ads.a_2 heyzapBanner;
    protected g audienceView;
    protected Activity activity;
    /**
     * The attempted flags are set at the start of each loader and cleared only by load(). A late
     * or repeated failure callback therefore just advances to the next untried network, and one
     * load() makes at most four loader calls.
     */
    protected boolean admobAttempted = false;
    protected boolean audienceAttempted = false;
    protected boolean startAppAttempted = false;
    protected boolean heyzapAttempted = false;
    private AdListener admobListener = new AdListener() {
        @Override
        public void a() {
            super.a();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            loadNextNetwork();
        }

        @Override
        public void b() {
            super.b();
            // This callback is the only place the AdMob view enters the layout. It replaces
            // whatever is shown and makes the hidden view visible.
            removeAllViews();
            adMobView.setVisibility(VISIBLE);
            addView(adMobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void c() {
            super.c();
        }
    };
    private com.facebook.ads.d audienceListener = new com.facebook.ads.d() {
        @Override
        public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c error) {
            loadNextNetwork();
        }

        @Override
        public void a(com.facebook.ads.a_2 ad) {
        }

        @Override
        public void b(com.facebook.ads.a_2 ad) {
        }

        @Override
        public void c(com.facebook.ads.a_2 ad) {
        }
    };
    private BannerListener startAppListener = new BannerListener() {
        @Override
        public void onFailedToReceiveAd(View view) {
            loadNextNetwork();
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public void onReceiveAd(View view) {
        }
    };
    com.heyzap.sdk.ads.c.c_2 heyzapListener = new com.heyzap.sdk.ads.c.c_2() {
        @Override
        public void a(com.heyzap.sdk.ads.a_2 ad, com.heyzap.sdk.ads.c.b event) {
            // The next network starts from a message posted to the main-looper handler, not inside
            // this callback. Its views are therefore created on the main thread, and after
            // loadHeyzap has returned when the failure was raised from there.
            AppApplication.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadNextNetwork();
                }
            });
        }

        @Override
        public void a(com.heyzap.sdk.ads.a_2 ad) {
        }

        @Override
        public void b(com.heyzap.sdk.ads.a_2 ad) {
        }
    };

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Optional. While it is null, AdMob, Audience Network and StartApp use getContext(), and
     * Heyzap counts as failed.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Resetting all four flags restarts the chain at AdMob. The view that is currently shown stays
     * until a later network replaces it.
     */
    public void load() {
        admobAttempted = false;
        audienceAttempted = false;
        startAppAttempted = false;
        heyzapAttempted = false;
        loadNextNetwork();
    }

    /**
     * 加载下一个尚未尝试的广告平台，全部尝试过时返回 false。
     */
    private boolean loadNextNetwork() {
        // The order of these checks sets the chain, so Heyzap comes before StartApp. Callers in
        // this class ignore the boolean result.
        if (!admobAttempted) {
            loadAdMob();
            return true;
        }
        if (!audienceAttempted) {
            loadAudienceNetwork();
            return true;
        }
        if (!heyzapAttempted) {
            loadHeyzap();
            return true;
        }
        if (!startAppAttempted) {
            loadStartApp();
            return true;
        }
        // Every network has been tried. Nothing more is loaded, and whichever view was added last
        // stays in place.
        return false;
    }

    private void loadAdMob() {
        admobAttempted = true;
        // With no unit id, the failure listener runs synchronously, so the next loader executes
        // inside this call before it returns.
        if (AdUtils.isEmpty(AdConfig.admobBannerId)) {
            admobListener.onAdFailedToLoad(100);
            return;
        }
        try {
            adMobView = new AdView(activity == null ? getContext() : activity);
            // The view stays hidden and outside the layout until the listener's b() callback adds
            // it. Whatever this layout already shows stays visible while AdMob loads.
            adMobView.setVisibility(GONE);
            adMobView.setAdSize(AdSize.a);
            adMobView.setAdUnitId(AdConfig.admobBannerId);
            adMobView.setAdListener(admobListener);
            adMobView.a(new AdRequest.Builder().a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAudienceNetwork() {
        audienceAttempted = true;
        if (AdUtils.isEmpty(AdConfig.facebookBannerId)) {
            audienceListener.a(null, new com.facebook.ads.c(100, ""));
            return;
        }
        try {
            audienceView = new g(activity == null ? getContext() : activity, AdConfig.facebookBannerId, com.facebook.ads.f.c);
            // Unlike AdMob, the Audience Network view replaces the current content before its load
            // starts.
            removeAllViews();
            addView(audienceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            audienceView.setAdListener(audienceListener);
            audienceView.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadStartApp() {
        startAppAttempted = true;
        // StartApp is last. Its failure calls loadNextNetwork(), which finds every flag set and
        // returns false.
        if (AdUtils.isEmpty(AdConfig.startAppAppId)) {
            startAppListener.onFailedToReceiveAd(null);
            return;
        }
        try {
            if (activity != null)
                startAppBanner = new Banner(activity, startAppListener);
            else
                startAppBanner = new Banner(getContext(), startAppListener);
            // The banner is added right after it is built, and no separate load call is made for
            // it here.
            removeAllViews();
            addView(startAppBanner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHeyzap() {
        heyzapAttempted = true;
        if (AdUtils.isEmpty(AdConfig.heyzapPlacementId)) {
            // Both skip cases pass nulls to the failure callback, which defers the next load
            // through the main handler.
            heyzapListener.a(null, null);
            return;
        }
        // Heyzap is built only from an Activity. Without one it counts as failed and the chain
        // moves on.
        if (activity == null) {
            heyzapListener.a(null, null);
            return;
        }
        try {
            heyzapBanner = new com.heyzap.sdk.ads.a_2(activity);
            heyzapBanner.setBannerListener(heyzapListener);
            removeAllViews();
            addView(heyzapBanner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            heyzapBanner.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
