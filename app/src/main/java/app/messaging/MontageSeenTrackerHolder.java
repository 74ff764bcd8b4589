/*
 * Keeps the MontageSeenTracker passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageSeenTrackerHolder {
    public final MontageSeenTracker tracker;

    public MontageSeenTrackerHolder(MontageSeenTracker tracker) {
        this.tracker = tracker;
    }
}
