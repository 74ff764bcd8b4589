/*
 * The view that plays a video in an immersive AI Studio thread; ImmersiveVideoPlayerViewHolder
 * keeps one.
 */
package com.meta.metaai.aistudio.immersivethread.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public class ImmersiveVideoPlayerView extends FrameLayout {
    public ImmersiveVideoPlayerView(Context context) {
        super(context);
    }
}
