/*
 * Mutable PositionTracker and OffsetState pair; the no-argument constructor creates a
 * LazyMode.PRIMARY tracker while offset stays null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Mutable holder for a PositionTracker and an OffsetState.
 */
public final class PositionTrackerHolder {
    public OffsetState offset;
    public PositionTracker tracker;

    public PositionTrackerHolder() {
        PositionTracker tracker = new PositionTracker(LazyMode.PRIMARY);
        this.tracker = tracker;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves tracker null as well as offset, unlike the no-argument constructor.
     */
    public PositionTrackerHolder(int i) {
    }
}
