/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's TextView.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FbTextView extends TextView {

    public FbTextView(Context context) {
        super(context);
    }

    public FbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
