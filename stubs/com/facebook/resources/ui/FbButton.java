/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's Button.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FbButton extends Button {

    public FbButton(Context context) {
        super(context);
    }

    public FbButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
