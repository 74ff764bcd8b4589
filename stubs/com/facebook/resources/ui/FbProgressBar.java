/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's ProgressBar.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FbProgressBar extends ProgressBar {

    public FbProgressBar(Context context) {
        super(context);
    }

    public FbProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Built in code, with no attributes, under the given default style attribute. */
    public FbProgressBar(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }
}
