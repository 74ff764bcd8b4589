/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's EditText.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class FbEditText extends EditText {

    public FbEditText(Context context) {
        super(context);
    }

    public FbEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
