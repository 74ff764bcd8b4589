/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's Switch.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class FbSwitch extends Switch {

    public FbSwitch(Context context) {
        super(context);
    }

    public FbSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
