/*
 * The row of text colours that the composer's text tool shows.
 */
package com.facebook.messaging.montage.composer.doodle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextColorLayout extends LinearLayout {
    public TextColorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
