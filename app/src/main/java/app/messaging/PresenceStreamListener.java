/*
 * Declares scroll callbacks for start, end and idle, and for scrolling to or anchoring on a
 * string.
 */
package app.messaging;

public interface PresenceStreamListener {
    default void onScrollStart() {
    }

    default void onScrollEnd() {
    }

    default void onScrollTo(String message) {
    }

    default void onScrollIdle() {
    }

    default void onScrollAnchor(String message) {
    }

    default void onPresenceReadyStart() {
    }

    default void onPresenceStreamCreateStart(String trigger) {
    }

    default void onPresenceStreamCreateEnd() {
    }

    default void onPresenceStreamSkipped(String reason) {
    }

    default void onPresenceConnectStart() {
    }
}
