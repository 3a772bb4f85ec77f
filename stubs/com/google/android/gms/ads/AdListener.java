package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener: a() closed, b() loaded, e() displayed; c() and d() are not
 * called by the stand-ins.
 */
public class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
