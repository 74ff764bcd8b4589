/*
 * Pairs a surface tracker with an engagement event and prints both under the Window label.
 */
package app.messaging;

public final class TrackedWindow {
    public SurfaceTracker tracker;
    public EngagementEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackedWindow) {
            TrackedWindow r5 = (TrackedWindow) obj;
            // The tracker is compared through ObjectChecks.areEqual, but the event only by
            // reference, so two distinct but equivalent event objects make records unequal.
            return ObjectChecks.areEqual(this.tracker, r5.tracker) && this.event == r5.event;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashHelpers.hashObjectInto(this.event, HashHelpers.hashOf(this.tracker));
    }

    @Override
    public String toString() {
        SurfaceTracker tracker = this.tracker;
        return BuilderHelpers.appendWrapped(this.event, ", event=", CollectionFactory.beginBuilderWithValue(tracker, "Window(tracker="));
    }
}
