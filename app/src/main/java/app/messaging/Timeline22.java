/*
 * The interface that FixedTimeline implements under the name Timeline2, which the first commit
 * also gives to a class (Timeline2.java); it stands here under its own name.
 */
package app.messaging;

public interface Timeline22 {
    long getOffsetForTime(long timeUs);
    TimelineWindow getSeekTimeline();
    long getDuration();
}
