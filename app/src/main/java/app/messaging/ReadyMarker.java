package app.messaging;

/**
 * Shared MarkerBase instance with no state of its own.
 */
public final class ReadyMarker extends MarkerBase {
    public static final ReadyMarker INSTANCE = new ReadyMarker(0);

    public ReadyMarker() {
    }

    public ReadyMarker(int ignored) {
    }
}
