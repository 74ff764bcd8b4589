/*
 * Told by a media player what it plays: the segment list at a time and for a duration, and each
 * cue as it is reached.
 */
package app.messaging;

import java.util.List;

public interface PlaybackCallback {
    void onSegments(long timeMs, long durationMs, List segments);

    void onCue(PlaybackCue cue);
}
