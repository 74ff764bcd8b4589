/*
 * A frame layout that takes the system bars' insets for itself and paints the bars' colour behind
 * them; its style (which bars it consumes, and the colour) invalidates it when the colour changes.
 */
package com.facebook.messaging.ui.systembars;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SystemBarConsumingFrameLayout extends FrameLayout {
    public SystemBarConsumingFrameLayout(Context context) {
        super(context);
    }

    public SystemBarConsumingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
