/*
 * The frame that holds the quicksnap preview and clips it; the views inside it map their own
 * areas against its clip.
 */
package com.facebook.messaging.quicksnap.creation.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClippedQuicksnapFrameLayout extends FrameLayout {
    public ClippedQuicksnapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets rect to the area this frame shows, in its own coordinates: its clip bounds where it has
     * them, else all of it.
     */
    public void mapRect(Rect rect) {
        if (!getClipBounds(rect)) {
            rect.set(0, 0, getWidth(), getHeight());
        }
    }
}
