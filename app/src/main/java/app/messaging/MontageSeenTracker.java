/*
 * Tracks which montage (story) cards were seen; MontageSeenTrackerHolder keeps one to hand on.
 */
package app.messaging;

public class MontageSeenTracker {
}
