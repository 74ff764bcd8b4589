/*
 * Timeline that returns offsetUs as the offset for every time and also as its duration, and that
 * offers no seek timeline.
 */
package app.messaging;

public final class FixedTimeline implements Timeline22 {
    public long offsetUs;

    @Override // app.messaging.Timeline2
    public final long getOffsetForTime(long timeUs) {
        return this.offsetUs;
    }

    @Override // app.messaging.Timeline2
    public final TimelineWindow getSeekTimeline() {
        return null;
    }

    @Override // app.messaging.Timeline2
    public final long getDuration() {
        return this.offsetUs;
    }
}
