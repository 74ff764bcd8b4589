/*
 * Links a surface tracker to an engagement event; the text form uses the Window label rather than
 * the class name.
 */
package app.messaging;

public final class TrackedWindowEvent {
    public SurfaceTracker tracker;
    public EngagementEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackedWindowEvent) {
            TrackedWindowEvent r5 = (TrackedWindowEvent) obj;
            // The tracker goes through ObjectChecks.areEqual while the event must be the identical
            // instance; the hash below reads the same two fields in the same order.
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
