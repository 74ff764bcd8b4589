package app.messaging;

/**
 * A node with its tracker.
 */
public interface TrackingInfoSpec extends GraphQlNodeMarker {
    TrackerTarget getTracker();
}
