package app.messaging;

/**
 * Shared MarkerBase instance with no fields or behaviour of its own.
 */
public final class PendingMarker extends MarkerBase {
    public static final PendingMarker INSTANCE = new PendingMarker(0);

    public PendingMarker() {
    }

    public PendingMarker(int ignored) {
    }
}
