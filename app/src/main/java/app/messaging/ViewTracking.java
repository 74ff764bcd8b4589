/*
 * Holds the shared registry of tracked ids that VisibilityCheckSupplier reads.
 */
package app.messaging;

public final class ViewTracking {
    public static final TrackedIds REGISTRY = new TrackedIds();

    private ViewTracking() {
    }
}
