package com.facebook.ads;

/**
 * Stand-in for Audience Network's ad type, which the listeners are handed.
 */
public interface a_2 {
}
