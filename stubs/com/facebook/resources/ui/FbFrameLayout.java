/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's FrameLayout.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FbFrameLayout extends FrameLayout {

    public FbFrameLayout(Context context) {
        super(context);
    }

    public FbFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Built in code, with no attributes, under the given default style attribute. */
    public FbFrameLayout(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }
}
