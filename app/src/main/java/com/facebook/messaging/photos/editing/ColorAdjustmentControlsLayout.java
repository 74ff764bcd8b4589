/*
 * The row of colour adjustment controls that the photo editor shows; ColorAdjustmentControlsLayoutHolder
 * keeps it.
 */
package com.facebook.messaging.photos.editing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColorAdjustmentControlsLayout extends LinearLayout {
    public ColorAdjustmentControlsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
