package com.facebook.ads;

/**
 * Stand-in for Audience Network's interstitial listener: d's callbacks, and e(ad) closed; d(ad)
 * is not called by the stand-ins.
 */
public interface k extends d {
    void d(a_2 ad);

    void e(a_2 ad);
}
