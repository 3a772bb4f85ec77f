/*
 * A single null-or-empty string check; a string of only whitespace counts as set.
 */
package com.dev.appbase.util;

public class AdUtils {
    /**
     * True for null or "", which AdConfig uses for a network that is not set up.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
