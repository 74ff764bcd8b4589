/*
 * Stand-in for the maker's video player view (com.facebook.video.player), which can't be had: a
 * plain FrameLayout under the name that the player listeners and holders give it; it plays
 * nothing.
 */
package com.facebook.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RichVideoPlayer extends FrameLayout {
    public RichVideoPlayer(Context context) {
        super(context);
    }

    public RichVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
