/*
 * Mutable holder for one playback segment: its position, start and end times, duration in
 * milliseconds and a label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PlaybackSegment extends DataClassSuper {
    public int position;
    public long segmentDurationMs;
    public long startMs;
    public long endMs;
    public String label;

    public PlaybackSegment() {
        super(0);
    }
}
