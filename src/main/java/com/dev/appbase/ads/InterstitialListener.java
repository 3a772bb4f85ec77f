/*
 * Empty callbacks that a listener subclass overrides selectively; InterstitialManager calls them
 * as interstitials load, fail, show, get clicked and close.
 */
package com.dev.appbase.ads;

/**
 * Callbacks from InterstitialManager. Each does nothing until overridden.
 */
public class InterstitialListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdDisplayed() {
    }

    public void onAdClicked() {
    }
}
