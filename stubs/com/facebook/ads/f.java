package com.facebook.ads;

/**
 * Stand-in for Audience Network's banner size.
 */
public class f {
    public static final f c = new f();
}
