/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's plain View.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FbView extends View {

    public FbView(Context context) {
        super(context);
    }

    public FbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
