/*
 * The view that holds the swipeable media tray of the composer; SwipeTrayHolderX and
 * SwipeTrayHolderY keep it for the callbacks that lay the tray out.
 */
package com.facebook.messaging.media.swipeablemediatray;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeableMediaTrayContainerView extends FrameLayout {
    public SwipeableMediaTrayContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
