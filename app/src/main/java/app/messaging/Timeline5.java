/*
 * The interface that ScaledTimeline implements under the name Timeline2, which the first commit
 * also gives to a class (Timeline2.java); it stands here under its own name.
 */
package app.messaging;

public interface Timeline5 {
    TimelineWindow getSeekTimeline();
    long getDuration();
    long getOffsetForTime(long timeUs);
}
