/*
 * Builds a title-less Dialog whose content is the ad_progress_view layout; the constructor is
 * private, so Builder.create is the only way to get one, and the Builder only keeps the context
 * until then.
 */
package com.dev.appbase.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dev.appbase.ResourceIds;

/**
 * A spinner with a short text, shown while InterstitialActivity waits to show an ad.
 */
public class AdProgressDialog extends Dialog {
    private AdProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.LayoutIds.ad_progress_view);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AdProgressDialog create() {
            return new AdProgressDialog(context);
        }
    }
}
