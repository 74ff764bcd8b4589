/*
 * Stand-in for the maker's UI compat library (com.facebook.ui.compat), which can't be had: the
 * app's RelativeLayout.
 */
package com.facebook.ui.compat.fbrelativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FbRelativeLayout extends RelativeLayout {

    public FbRelativeLayout(Context context) {
        super(context);
    }

    public FbRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Built in code, with no attributes, under the given default style attribute. */
    public FbRelativeLayout(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }
}
