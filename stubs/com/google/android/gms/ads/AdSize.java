package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner size.
 */
public class AdSize {
    public static final AdSize a = new AdSize();
}
