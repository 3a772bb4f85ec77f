package com.facebook.ads;

/**
 * Stand-in for Audience Network's ad error. c.g is the no-fill error that the stand-ins answer.
 */
public class c {
    public static final c g = new c(1001, "No fill");

    private final int code;

    public c(int code, String message) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
