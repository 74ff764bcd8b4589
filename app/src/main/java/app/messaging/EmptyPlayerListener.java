/*
 * Implements VideoPlayerListener with every callback as a no-op; the int constructor ignores its
 * argument.
 */
package app.messaging;

import com.facebook.video.player.RichVideoPlayer;

public final class EmptyPlayerListener implements VideoPlayerListener {
    @Override
    public void onVideoStart() {
    }

    @Override
    public void onPlayerAttached(RichVideoPlayer richVideoPlayer) {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoEnd() {
    }

    public EmptyPlayerListener() {
    }

    public EmptyPlayerListener(int i) {
    }
}
