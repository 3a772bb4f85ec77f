/*
 * Launches MainActivity through AppTestBase and checks the app's ad wiring from outside: the
 * configured ids, the interstitial waterfall at start, the two toolbar menu items, the banner
 * slot, and a ShowAdEvent that carries a video to play. Fills are switched on per test through the
 * SDKs' testFill flags, shown interstitials are counted from the "Ads" log tag, and dialogs and
 * started activities are read from Robolectric shadows.
 */
package com.syvaro;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.dev.appbase.ads.AdConfig;
import com.dev.appbase.ads.BannerAdView;
import com.dev.appbase.widget.AdProgressDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.syvaro.events.AppEvents;
import com.syvaro.sex.video.bigolive.R;
import com.syvaro.videolist.VideoInfo;
import com.syvaro.ytbplayer.PlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdTest extends AppTestBase {
    @Test
    public void startConfiguresIdsAndEndsQuietlyWithNoFill() {
        MainActivity activity = launch();
        idle(100);

        // Launching alone sets these AdConfig ids; each assertion compares against the exact value
        // the app configures.
        assertEquals("YOUR_ADMOB_BANNER_ID", AdConfig.admobBannerId);
        assertEquals("YOUR_FACEBOOK_BANNER_ID", AdConfig.facebookBannerId);
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", AdConfig.admobUnitId);
        assertEquals(0, shownAds());
        // Every network failed; only StartApp's code, the last one's, reached the listener.
        assertTrue(ShadowLog.getLogsForTag("a").stream()
                .anyMatch(log -> log.msg.equals("interstitialAd failed to load 1000")));
        // A start with no fill neither shows an ad nor ends the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startShowsTheInterstitialOfTheOneNetworkThatFills() {
        StartAppSDK.testFill = true;
        launch();
        idle(100);

        // Exactly one shown interstitial, from StartApp, the only network set to fill.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("StartApp interstitial shown")).count());
    }

    @Test
    public void menuItemsShowTheInterstitialAndTheProgressAd() {
        MobileAds.testFill = true;
        MainActivity activity = launch();
        idle(100);
        long shownAtStart = shownAds();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // Item ca is the progress ad: with an ad ready, the AdProgressDialog appears at once while
        // the ad itself waits; within 1000 ms the dialog is gone and one more interstitial has
        // shown.
        toolbar.getMenu().performIdentifierAction(R.id.ca, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(shownAtStart, shownAds());
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(shownAtStart + 1, shownAds());

        // The closed ad reloaded, so the plain item shows one again.
        toolbar.getMenu().performIdentifierAction(R.id.c_, 0);
        idle(100);
        assertEquals(shownAtStart + 2, shownAds());
    }

    @Test
    public void progressAdWithNoReadyAdSkipsTheDialog() {
        MainActivity activity = launch();
        idle(100);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        toolbar.getMenu().performIdentifierAction(R.id.ca, 0);
        // With no ad ready no dialog was ever shown, so Robolectric has no latest dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerShowsTheFirstNetworkThatFills() {
        MobileAds.testFill = true;
        MainActivity activity = launch();
        idle(100);
        // AdMob fills first, so its AdView is the banner's only child, and it is visible.
        View banner = bannerContent(activity);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerWithNoFillEndsOnTheLastNetwork() {
        MainActivity activity = launch();
        idle(100);
        // With nothing filling, the waterfall stops on StartApp's Banner, the last network, which
        // stays as the only child.
        assertTrue(bannerContent(activity) instanceof Banner);
    }

    private static View bannerContent(MainActivity activity) {
        BannerAdView bannerView = (BannerAdView) ((ViewGroup) activity.findViewById(R.id.c1)).getChildAt(0);
        // The BannerAdView is the first child of slot c1 and must hold exactly one network view
        // when checked.
        assertEquals(1, bannerView.getChildCount());
        return bannerView.getChildAt(0);
    }

    @Test
    public void pendingVideoPlaysOnceAfterTheShownAdCloses() {
        MobileAds.testFill = true;
        MainActivity activity = launch();
        idle(100);

        // Posting the event does not start the player at once; after 100 ms, in which the shown ad
        // closes, exactly one PlayerActivity start is recorded.
        EventBus.getDefault().post(new AppEvents.ShowAdEvent(false,
                new AppEvents.PlayVideoEvent(new VideoInfo("7aVyMoFD1oE"), null)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(100);
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pendingVideoPlaysOnceWhenNoAdIsReadyOrTheAppIsInTheBackground() {
        MainActivity activity = launch();
        idle(100);
        AppEvents.PlayVideoEvent play = new AppEvents.PlayVideoEvent(new VideoInfo("7aVyMoFD1oE"), null);

        // With no ad ready, the pending video still plays, exactly once.
        EventBus.getDefault().post(new AppEvents.ShowAdEvent(false, play));
        idle(100);
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        MobileAds.testFill = true;
        activity.loadInterstitial();
        idle(100);
        // While paused the app counts as in the background: an ad is now loaded, yet none shows,
        // and the video still starts once.
        controller.pause();
        EventBus.getDefault().post(new AppEvents.ShowAdEvent(false, play));
        idle(100);
        assertEquals(0, shownAds());
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
