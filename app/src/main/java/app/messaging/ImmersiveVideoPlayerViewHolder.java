/*
 * Carries one ImmersiveVideoPlayerView reference in a final field; the constructor stores exactly
 * what it is given, null included.
 */
package app.messaging;

import com.meta.metaai.aistudio.immersivethread.videoplayer.ImmersiveVideoPlayerView;

public final class ImmersiveVideoPlayerViewHolder {
    public final ImmersiveVideoPlayerView immersiveVideoPlayerView;

    public ImmersiveVideoPlayerViewHolder(ImmersiveVideoPlayerView immersiveVideoPlayerView) {
        this.immersiveVideoPlayerView = immersiveVideoPlayerView;
    }
}
