package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for the Heyzap SDK, which is not served here. c.a(publisherId, activity) starts it.
 * This machine reaches no ad server, so every Heyzap load answers no fill unless a test sets
 * testFill.
 */
public class c {
    /**
     * Set only by a test's own call: Heyzap loads then fill, banners too.
     */
    public static boolean testFill = false;

    public static void a(String publisherId, Activity activity) {
    }

    /**
     * Banner listener: a(banner, error) failed, a(banner) loaded, b(banner) clicked.
     */
    public interface c_2 {
        void a(a_2 banner, b error);

        void a(a_2 banner);

        void b(a_2 banner);
    }

    /**
     * A banner's load error.
     */
    public static class b {
    }

    /**
     * Interstitial status listener: b_ shown, c hidden, d clicked, e available, f failed to
     * fetch; a(), b() and b(tag) are not called by the stand-ins.
     */
    public interface i {
        void b_(String tag);

        void b();

        void a();

        void b(String tag);

        void c(String tag);

        void d(String tag);

        void e(String tag);

        void f(String tag);
    }
}
