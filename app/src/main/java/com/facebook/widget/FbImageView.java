package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The app's ImageView: made from code (with a default style attribute) or inflated from a layout. */
public class FbImageView extends ImageView {

    public FbImageView(Context context) {
        super(context);
    }

    public FbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbImageView(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
    }

    public FbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
