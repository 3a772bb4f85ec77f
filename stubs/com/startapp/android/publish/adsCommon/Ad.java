package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's ad type, which the listeners are handed.
 */
public class Ad {
}
