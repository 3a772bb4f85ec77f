/*
 * Base Activity that adds an optional banner and an interstitial flow on top of AppCompatActivity.
 * onCreate sets up the ad SDKs and builds an InterstitialManager whose listener drives the rest.
 * showAd() stores a forced flag (pendingShow) and an EventBus event (pendingEvent). It then shows
 * the interstitial at once, or first opens a progress dialog that closes itself after
 * progressTimeoutMillis and shows the ad on dismissal. clearPendingEvent() posts the stored event
 * when the flow is skipped, fails, or the ad is closed or dismissed. Lifecycle callbacks go to
 * ChartboostLifecycle, and resume and pause also go to ActivityTracker.
 */
package com.dev.appbase.ads;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dev.appbase.AppApplication;
import com.dev.appbase.util.ActivityTracker;
import com.dev.appbase.util.NetworkUtil;
import com.dev.appbase.widget.AdProgressDialog;

/**
 * Activity,
 * 支持插入页广告,
 * 插入横幅广告。
 */
public class InterstitialActivity extends android.support.v7.app.AppCompatActivity {
    private static final String TAG = "a";
    private boolean adsEnabled = true;
    private InterstitialManager interstitialAd;
    /**
     * When true, onAdLoaded shows the ad as soon as loading finishes. It is set from showAd's
     * forced argument and cleared once a show is attempted.
     */
    private boolean pendingShow = false;
    /**
     * clearPendingEvent posts this to the default EventBus when the flow ends, so a subscriber
     * hears of it only after the ad part is over.
     */
    private Object pendingEvent;
    private AdProgressDialog progressDialog;
    /**
     * Delay before dismissHandler closes the progress dialog, whose dismissal then calls
     * showInterstitial. For example, 1000 keeps the dialog up for about one second.
     */
    private int progressTimeoutMillis = 1000;
    private LinearLayout bannerContainer;
    private BannerAdView bannerView;

    public void attachBanner(LinearLayout linearLayout) {
        if (!adsEnabled) {
            return;
        }
        // Only the first call attaches a banner. Later calls, even with a different layout, return
        // here.
        if (bannerContainer != null) {
            return;
        }
        bannerContainer = linearLayout;

        // Built without setActivity, so the banner uses this Activity only as its context and its
        // Heyzap step is skipped.
        bannerView = new BannerAdView(this, null);
        bannerContainer.addView(bannerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerView.load();
    }

    /**
     * 显示广告。
     *
     * @param forced         强事件。
     * @param waitingForLoad 等待广告加载模式。
     */
    public void showAd(boolean forced, boolean waitingForLoad, Object event) {
        // Recorded even when ads are off, but the event is released right away below. A waiting
        // request while the progress dialog is up keeps the first flow's values.
        if (!waitingForLoad || progressDialog == null || !progressDialog.isShowing()) {
            pendingShow = forced;
            pendingEvent = event;
        }
        if (!adsEnabled) {
            clearPendingEvent();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // waitingForLoad selects the dialog path. Otherwise the ad is shown, or requested,
        // immediately.
        if (waitingForLoad) {
            showProgressAd();
        } else {
            showInterstitial();
        }
    }

    private void showProgressAd() {
        // A second waiting request while the dialog is up is dropped. The existing dialog's
        // dismissal still shows the ad once.
        if (progressDialog != null && progressDialog.isShowing()) {
            Log.i(TAG, "AdProgressDailog正在显示。");
            return;
        }
        // The dialog is used only when a ready ad can be shown to a foreground app. Otherwise
        // showInterstitial deals with the not-ready or background case and releases the event.
        if (interstitialAd == null
                || !interstitialAd.isReady()
                || !NetworkUtil.isAppInForeground(AppApplication.instance)) {
            showInterstitial();
            return;
        }
        progressDialog = new AdProgressDialog.Builder(this).create();
        // Any dismissal clears the field before showing, so a later showProgressAd can open a new
        // dialog.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                progressDialog = null;
                showInterstitial();
            }
        });
        // Message 1 is handled by dismissHandler, which closes the dialog if it is still showing.
        // The message is sent before show() so the timeout counts from the dialog's opening.
        dismissHandler.sendEmptyMessageDelayed(1, progressTimeoutMillis);
        progressDialog.show();
    }

    /**
     * Hook for subclasses, called whenever an interstitial load attempt ends, whether it succeeded
     * or failed.
     */
    protected void onAdFinished() {
    }

    private void showInterstitial() {
        if (interstitialAd == null) {
            clearPendingEvent();
            return;
        }
        // Not ready: start a load and release the event now. pendingShow keeps the value showAd
        // gave it, so a forced request still shows the ad when onAdLoaded fires.
        if (!interstitialAd.isReady()) {
            loadInterstitial();
            clearPendingEvent();
            return;
        }
        // Cleared before the foreground check so that a later onAdLoaded does not show this ad a
        // second time.
        pendingShow = false;
        if (!NetworkUtil.isAppInForeground(AppApplication.instance)) {
            Log.i(TAG, "在后台运行不弹插页广告。");
            clearPendingEvent();
            return;
        }
        // The event is held until onAdClosed or onAdDismissed releases it.
        interstitialAd.show();
    }

    private void clearPendingEvent() {
        // Posting and then nulling delivers each stored event at most once, even when several
        // paths end the same flow.
        if (pendingEvent != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(pendingEvent);
            pendingEvent = null;
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * Activity.
     */
    Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    };

    public void loadInterstitial() {
        // A ready ad is kept rather than reloaded. showInterstitial and the close callbacks also
        // call this to queue the next ad.
        if (interstitialAd != null && interstitialAd.isReady()) {
            return;
        }
        interstitialAd.load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAds();
    }

    /**
     * 初始化广告SDK。
     */
    public void initAds() {
        // Runs from onCreate, so interstitialAd exists before any showAd call in this class uses
        // it.
        AdConfig.initStartApp(this);
        AdConfig.initHeyzap(this, AdConfig.heyzapPlacementId);
        ChartboostLifecycle.start(this, AdConfig.chartboostAppId, AdConfig.chartboostAppSignature);
        interstitialAd = new InterstitialManager(this, new InterstitialListener() {
            @Override
            public void onAdLoaded() {
                onAdFinished();
                // The ad is shown only if a forced request is still waiting. As in
                // showInterstitial, a background app gets no ad and the event is released instead.
                if (pendingShow) {
                    pendingShow = false;
                    if (!NetworkUtil.isAppInForeground(AppApplication.instance)) {
                        Log.i(TAG, "后台不弹广告。");
                        clearPendingEvent();
                        return;
                    }
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                onAdFinished();
                Log.e(TAG, "interstitialAd failed to load " + errorCode);
                clearPendingEvent();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After closing, the next ad is loaded for a later request and the held event is
                // finally posted.
                loadInterstitial();
                clearPendingEvent();
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                loadInterstitial();
                clearPendingEvent();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Chartboost receives each lifecycle step of this Activity. Resume and pause also update
        // ActivityTracker.
        ChartboostLifecycle.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChartboostLifecycle.onResume(this);

        ActivityTracker.activityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChartboostLifecycle.onPause(this);

        ActivityTracker.activityPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ChartboostLifecycle.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChartboostLifecycle.onDestroy(this);
    }

}
