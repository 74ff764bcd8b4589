/*
 * The time range of a media recording, kept as two spans in milliseconds (start1..end1 and
 * start2..end2, one per track); the whole duration runs from the earliest start to the latest end.
 * release empties both spans once the recording no longer needs them.
 */
package app.messaging;

public final class MediaTimeRange {
    public long start1;
    public long end1;
    public long start2;
    public long end2;

    public void release() {
        start1 = 0;
        end1 = 0;
        start2 = 0;
        end2 = 0;
    }
}
