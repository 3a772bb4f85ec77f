/*
 * launch builds MainActivity from the launcher intent and keeps its controller, both for tests
 * that pause or recreate it and for the teardown. idle advances the main looper's clock by the
 * given milliseconds and runs whatever falls due, and shownAds counts "Ads" log messages that end
 * in "interstitial shown".
 */
package com.syvaro;

import android.app.Application;
import android.content.Intent;

import com.facebook.ads.i;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its launcher intent does, and after each test ends the activity and clears the
 * ad fill switches, which the tests of one Robolectric sandbox share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;

    protected MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * How many interstitials the stand-ins have shown in this test.
     */
    protected static long shownAds() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.endsWith("interstitial shown")).count();
    }

    @After
    public void closeApp() {
        // JUnit makes a fresh instance for each test, so controller is null when a test never
        // called launch.
        if (controller != null) {
            controller.close();
        }
        // The switches are static, so without this reset a fill set in one test would carry into
        // the next.
        MobileAds.testFill = false;
        i.testFill = false;
        StartAppSDK.testFill = false;
    }
}
