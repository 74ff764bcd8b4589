/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's ImageButton.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FbImageButton extends ImageButton {

    public FbImageButton(Context context) {
        super(context);
    }

    public FbImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
