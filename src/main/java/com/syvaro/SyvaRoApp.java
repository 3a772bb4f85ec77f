/*
 * Application startup that hands the ad identifiers to AdConfig and then initialises AdMob, once
 * per process and before any activity is created.
 */
package com.syvaro;

import com.dev.appbase.AppApplication;
import com.dev.appbase.ads.AdConfig;

public class SyvaRoApp extends AppApplication {
    private static final String TAG = "SyvaRoApp";
    @Override
    public void onCreate() {
        super.onCreate();

        AdConfig.configure(false, "", "YOUR_ADMOB_APP_ID", "YOUR_ADMOB_BANNER_ID",
                "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_APP_ID",
                "YOUR_FACEBOOK_BANNER_ID", "YOUR_FACEBOOK_INTERSTITIAL_ID",
                "", "YOUR_APP_KEY",
                "YOUR_APP_SIGNATURE");

        // AdMob setup comes after AdConfig.configure, so it follows the identifiers passed above.
        AdConfig.initAdMob();
    }
}
