package com.facebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view; its callers use it as a plain TextView. */
public class BetterTextView extends TextView {

    public BetterTextView(Context context) {
        super(context);
    }

    public BetterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
