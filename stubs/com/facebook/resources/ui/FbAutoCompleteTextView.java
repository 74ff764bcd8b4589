/*
 * Stand-in for the maker's resources UI library (com.facebook.resources.ui), which can't be had:
 * the app's AutoCompleteTextView.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class FbAutoCompleteTextView extends AutoCompleteTextView {

    public FbAutoCompleteTextView(Context context) {
        super(context);
    }

    public FbAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
