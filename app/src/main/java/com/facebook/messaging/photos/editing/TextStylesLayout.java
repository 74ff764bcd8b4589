/*
 * The row of text styles that the photo editor's text tool shows.
 */
package com.facebook.messaging.photos.editing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextStylesLayout extends LinearLayout {
    public TextStylesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
