/*
 * Builds an InterstitialManager on a bare Robolectric activity with a listener that records each
 * callback in calls, then drives it by flipping the SDK classes' static testFill switches and
 * running the main looper; shown interstitials are read from the "Ads" log tag. AppTestBase resets
 * the switches after each test.
 */
package com.dev.appbase.ads;

import android.app.Activity;

import com.facebook.ads.i;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.syvaro.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/**
 * The interstitial waterfall: AdMob, Facebook, Chartboost, Heyzap, StartApp, with the ids the app
 * configures (Heyzap's is empty).
 */
public class InterstitialManagerTest extends AppTestBase {
    /**
     * Callback names in arrival order, with a failure's error code appended.
     */
    private final List<String> calls = new ArrayList<>();
    private InterstitialManager manager;

    @Before
    public void createManager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new InterstitialManager(activity, new InterstitialListener() {
            @Override
            public void onAdLoaded() {
                calls.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                calls.add("failed " + errorCode);
            }

            @Override
            public void onAdDisplayed() {
                calls.add("displayed");
            }

            @Override
            public void onAdClosed() {
                calls.add("closed");
            }
        });
    }

    @Test
    public void emptyIdsAreSkippedAndOnlyTheLastCodeIsReportedOnce() {
        // An empty AdMob id takes that network out of the round; with nothing filling, 1000 is the
        // only code that reaches the listener, and the earlier networks' failures produce no
        // callback.
        AdConfig.admobUnitId = "";
        manager.load();
        // A round in progress is not restarted.
        manager.load();
        idle(100);
        assertEquals(Arrays.asList("failed 1000"), calls);
    }

    @Test
    public void firstFillEndsTheRound() {
        // Two networks fill, yet only one loaded callback arrives, and show logs the Audience
        // Network interstitial, the earlier of the two in the waterfall.
        i.testFill = true;
        StartAppSDK.testFill = true;
        manager.load();
        idle(100);
        manager.show();
        idle(100);
        assertEquals(Arrays.asList("loaded", "displayed", "closed"), calls);
        assertEquals(Arrays.asList("Audience Network interstitial shown"), shownLog());
    }

    @Test
    public void showTakesTheFirstReadyNetwork() {
        StartAppSDK.testFill = true;
        // The first load fills only at StartApp; the second, with AdMob also filling, leaves both
        // ready, and each show takes the earliest ready one.
        manager.load();
        idle(100);
        MobileAds.testFill = true;
        manager.load();
        idle(100);

        manager.show();
        manager.show();
        idle(100);
        assertEquals(Arrays.asList("AdMob interstitial shown", "StartApp interstitial shown"), shownLog());
    }

    private static List<String> shownLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
