/*
 * The row of doodle controls (brush colour and size) that the photo editor's drawing tool shows.
 */
package com.facebook.messaging.photos.editing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DoodleControlsLayout extends LinearLayout {
    public DoodleControlsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
