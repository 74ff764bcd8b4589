/*
 * Couples a surface tracker with an engagement event for comparison, hashing and a Window-labelled
 * text form.
 */
package app.messaging;

public final class TrackedWindowSnapshot {
    public SurfaceTracker tracker;
    public EngagementEvent event;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackedWindowSnapshot) {
            TrackedWindowSnapshot r5 = (TrackedWindowSnapshot) obj;
            // Equality asks for an equal tracker through ObjectChecks.areEqual and the same event
            // instance; hashing seeds with the tracker hash and folds the event in.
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
