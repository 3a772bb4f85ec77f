/*
 * Lets the normal ImageView measurement run, then replaces the height with one computed from the
 * measured width and the stored ratio.
 */
package com.dev.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width at the ratio set by setAspectRatio.
 */
public class ScaleImageView extends ImageView {
    private int widthRatio = 0;
    private int heightRatio = 0;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        widthRatio = width;
        heightRatio = height;
        // Asks for a new layout pass so that onMeasure applies the new ratio right away.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until a ratio is set the view measures as a plain ImageView.
        if (widthRatio > 0 && heightRatio > 0) {
            int width = getMeasuredWidth();
            // With setAspectRatio(16, 9) and a measured width of 320, the height is 320 * 9 / 16 =
            // 180; integer division drops any fraction.
            setMeasuredDimension(width, width * heightRatio / widthRatio);
        }
    }
}
