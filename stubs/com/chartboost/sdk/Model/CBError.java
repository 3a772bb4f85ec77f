package com.chartboost.sdk.Model;

/**
 * Stand-in for Chartboost's errors.
 */
public class CBError {
    public enum CBImpressionError {
        /**
         * This stub has only this value; the real enum has many more.
         */
        NO_AD_FOUND
    }
}
