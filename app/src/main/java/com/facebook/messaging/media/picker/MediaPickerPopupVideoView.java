/*
 * The view that plays a media picker item's video inline; the item's ViewStub inflates it on first
 * use and InlineVideoController keeps it.
 */
package com.facebook.messaging.media.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaPickerPopupVideoView extends FrameLayout {
    public MediaPickerPopupVideoView(Context context) {
        super(context);
    }

    public MediaPickerPopupVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
