/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * a TextView that shrinks its text to fit its bounds (the platform's uniform auto-size).
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FbAutoFitTextView extends TextView {

    public FbAutoFitTextView(Context context) {
        this(context, null);
    }

    public FbAutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbAutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
