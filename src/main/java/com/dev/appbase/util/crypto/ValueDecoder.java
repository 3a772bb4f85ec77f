/*
 * Stores the constructor's value in a final field and returns that same reference from every
 * decode() call.
 */
package com.dev.appbase.util.crypto;

/**
 * Hands the value back as given: no decoder for encoded ad IDs is written here, so AdConfig
 * stores an encoded ID unchanged.
 */
public class ValueDecoder {
    private final String value;

    public ValueDecoder(String key, String value) {
        this.value = value;
    }

    public String decode() {
        return value;
    }
}
