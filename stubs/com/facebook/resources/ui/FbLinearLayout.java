/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's LinearLayout.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FbLinearLayout extends LinearLayout {

    public FbLinearLayout(Context context) {
        super(context);
    }

    public FbLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Built in code, with no attributes, under the given default style attribute. */
    public FbLinearLayout(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }
}
