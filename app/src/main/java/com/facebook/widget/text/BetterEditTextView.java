package com.facebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The app's edit text; its callers use it as a plain EditText. */
public class BetterEditTextView extends EditText {

    public BetterEditTextView(Context context) {
        super(context);
    }

    public BetterEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
