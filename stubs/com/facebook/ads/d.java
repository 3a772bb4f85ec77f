package com.facebook.ads;

/**
 * Stand-in for Audience Network's ad listener: a(ad, error) failed, a(ad) loaded, b(ad) clicked,
 * c(ad) displayed.
 */
public interface d {
    void a(a_2 ad, c error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);
}
