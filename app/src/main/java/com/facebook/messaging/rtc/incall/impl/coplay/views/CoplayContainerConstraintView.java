/*
 * The ConstraintLayout that holds the co-play views of a call; inflated from layouts, so it has the
 * constructors that inflation calls.
 */
package com.facebook.messaging.rtc.incall.impl.coplay.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CoplayContainerConstraintView extends ConstraintLayout {
    public CoplayContainerConstraintView(Context context) {
        super(context);
    }

    public CoplayContainerConstraintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CoplayContainerConstraintView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
