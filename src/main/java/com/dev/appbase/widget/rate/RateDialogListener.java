/*
 * Receives RateDialog's rating changes and the choice that ends it.
 */
package com.dev.appbase.widget.rate;

public interface RateDialogListener {
    void onRatingChanged(float score);

    void onResult(boolean dontShowNextTime, boolean thumbUp, boolean fivePointClick);
}
