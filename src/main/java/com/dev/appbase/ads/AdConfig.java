/*
 * Holds ad network IDs in public static fields that configure fills and that the init methods and
 * InterstitialManager read later. configure must run before initAdMob and initStartApp, since both
 * read the fields at call time and would otherwise pass the initial empty strings. initHeyzap uses
 * the ID given as its argument rather than a stored field, and the Chartboost fields are not used
 * in this file.
 */
package com.dev.appbase.ads;

import android.app.Activity;

import com.dev.appbase.AppApplication;
import com.dev.appbase.util.AdUtils;
import com.dev.appbase.util.crypto.ValueDecoder;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdConfig {
    /**
     * Every ID starts as an empty string, which InterstitialManager checks with AdUtils.isEmpty to
     * treat a network as unconfigured and skip straight to the next one.
     */
    public static String admobAppId = "", admobBannerId = "", admobUnitId = "";
    public static String startAppAppId = "", facebookBannerId = "",
            facebookPlacementId = "", heyzapPlacementId = "";
    public static String chartboostAppId = "", chartboostAppSignature = "";

    /**
     * Each call overwrites all nine fields, so calling it again replaces every earlier value,
     * including with empty strings for networks left out.
     */
    public static void configure(boolean enableEncrypt, String defaultEncrypt,
                                 String admobAppId, String admobBannerId, String admobUnitId,
                                 String startAppAppId, String facebookBannerId, String facebookPlacementId,
                                 String heyzapPlacementId, String chartboostAppId,
                                 String chartboostAppSignature) {
        // Only the AdMob app ID, AdMob banner ID and AdMob unit ID are decoded with
        // defaultEncrypt; every other ID is stored as given in both branches. An empty
        // defaultEncrypt stores everything as given.
        if (enableEncrypt && !AdUtils.isEmpty(defaultEncrypt)) {
            AdConfig.admobAppId = new ValueDecoder(defaultEncrypt, admobAppId)
                    .decode();
            AdConfig.admobBannerId = new ValueDecoder(defaultEncrypt,
                    admobBannerId).decode();
            AdConfig.admobUnitId = new ValueDecoder(defaultEncrypt, admobUnitId)
                    .decode();
            AdConfig.startAppAppId = startAppAppId;
            AdConfig.facebookBannerId = facebookBannerId;
            AdConfig.facebookPlacementId = facebookPlacementId;
            AdConfig.heyzapPlacementId = heyzapPlacementId;
            AdConfig.chartboostAppId = chartboostAppId;
            AdConfig.chartboostAppSignature = chartboostAppSignature;
        } else {
            AdConfig.admobAppId = admobAppId;
            AdConfig.admobBannerId = admobBannerId;
            AdConfig.admobUnitId = admobUnitId;
            AdConfig.startAppAppId = startAppAppId;
            AdConfig.facebookBannerId = facebookBannerId;
            AdConfig.facebookPlacementId = facebookPlacementId;
            AdConfig.heyzapPlacementId = heyzapPlacementId;
            AdConfig.chartboostAppId = chartboostAppId;
            AdConfig.chartboostAppSignature = chartboostAppSignature;
        }
    }

    /**
     * Passes the shared application instance, not an activity, together with the AdMob app ID as
     * it stands at this moment.
     */
    public static void initAdMob() {
        MobileAds.initialize(AppApplication.instance, AdConfig.admobAppId);
    }

    /**
     * After starting the SDK, turns off its splash and automatic interstitials, so StartApp ads
     * appear only when shown explicitly, as InterstitialManager.show does.
     */
    public static void initStartApp(Activity activity) {
        StartAppSDK.init(activity, AdConfig.startAppAppId, false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
    }

    public static void initHeyzap(Activity activity, String publisherId) {
        // Takes its ID as a parameter. An empty ID skips Heyzap setup.
        if (AdUtils.isEmpty(publisherId)) {
            return;
        }
        com.heyzap.sdk.ads.c.a(publisherId, activity);
    }

}
