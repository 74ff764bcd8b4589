/*
 * Implements PlaybackCallback by discarding segment lists and cues; INSTANCE is a shared
 * ready-made instance.
 */
package app.messaging;

import java.util.List;

public final class NoOpPlaybackCallback implements PlaybackCallback {
    public static final NoOpPlaybackCallback INSTANCE = new NoOpPlaybackCallback(0);

    public NoOpPlaybackCallback() {}

    @Override
    public void onSegments(long timeMs, long durationMs, List segments) {
        
    }

    @Override
    public void onCue(PlaybackCue cue) {
        
    }

    /**
     * The int is ignored; this builds the same object as the no-argument constructor.
     */
    public NoOpPlaybackCallback(int unused) {}
}
