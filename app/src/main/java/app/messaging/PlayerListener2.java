/*
 * Listens to a video player's callbacks (GrootVideoPlayer, GatedPlayerListener and
 * NoOpPlayerListener implement it). It holds the callback that the build uses so far: a player's
 * media event on its own (MediaEvent.post).
 */
package app.messaging;

public interface PlayerListener2 {
    void onMediaEventOnly(MediaEvent event);
}
