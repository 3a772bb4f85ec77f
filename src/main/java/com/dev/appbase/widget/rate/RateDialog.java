/*
 * Builds a non-cancelable rating dialog whose two buttons and five-star rating all end through
 * finish, which saves the don't-show flag in the default SharedPreferences, dismisses, and then
 * reports to the listener. show consults that flag, so once it is saved, later ordinary dialogs
 * stay hidden while exit-mode ones still appear. setExitMode and setListener return this, so they
 * chain after the constructor and before show.
 */
package com.dev.appbase.widget.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.dev.appbase.ResourceIds;

/**
 * Asks for a rating. It ends on thumbs up or thumbs down; five stars open this app's page in the
 * store and count as a thumbs up.
 */
public class RateDialog extends Dialog {
    /**
     * Preference key that finish sets to true when the checkbox is ticked; nothing in this class
     * sets it back to false.
     */
    private static final String KEY_DONT_SHOW = "rate_dialog_dont_show";

    private boolean exitMode = false;
    private RateDialogListener listener;
    private CheckBox dontShowBox;
    private Button thumbUpButton;

    public RateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.LayoutIds.rate_view);
        // Back presses and outside touches do not close it, so the buttons and the rating bar are
        // the ways out here.
        setCancelable(false);
        dontShowBox = findViewById(android.R.id.checkbox);
        thumbUpButton = findViewById(android.R.id.button1);
        thumbUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(true, false);
            }
        });
        findViewById(android.R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(false, false);
            }
        });
        RatingBar ratingBar = findViewById(ResourceIds.ViewIds.rb_ratingbar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Every rating change reaches the listener, including ratings set in code, since
                // fromUser is not consulted.
                if (listener != null) {
                    listener.onRatingChanged(rating);
                }
                // Only a full five opens the store page; lower ratings are reported and leave the
                // dialog open.
                if (rating >= 5) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getContext().getPackageName())));
                    finish(true, true);
                }
            }
        });
    }

    /**
     * In exit mode the thumbs up reads as leaving, and the dialog shows even after "don't show
     * again".
     */
    public RateDialog setExitMode(boolean exitMode) {
        this.exitMode = exitMode;
        if (exitMode) {
            thumbUpButton.setText("Like & exit");
        }
        return this;
    }

    public RateDialog setListener(RateDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        // With the flag saved and exit mode off, show returns without displaying anything, and the
        // listener is never called.
        if (!exitMode && preferences().getBoolean(KEY_DONT_SHOW, false)) {
            return;
        }
        super.show();
    }

    private void finish(boolean thumbUp, boolean fivePointClick) {
        // Read before dismiss and saved only when ticked; the listener receives the same value as
        // its first argument.
        boolean dontShowNextTime = dontShowBox.isChecked();
        if (dontShowNextTime) {
            preferences().edit().putBoolean(KEY_DONT_SHOW, true).apply();
        }
        dismiss();
        if (listener != null) {
            listener.onResult(dontShowNextTime, thumbUp, fivePointClick);
        }
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }
}
