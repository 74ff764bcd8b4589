/*
 * Stand-in for the video player's monitor callback (outside code that can't be had): where the
 * app's trace listeners and fallback loggers hand each playback event (segment, frame, stream and
 * fallback events); the player gives the implementation.
 */
package com.facebook.exoplayer.monitor;

public interface VpsEventCallback {
    void onEvent(Object event);
}
