/*
 * Declares scroll callbacks for start, end and idle, and for scrolling to or anchoring on a
 * string.
 */
package app.messaging;

public interface PresenceStreamListener {
    void onScrollStart();

    void onScrollEnd();

    void onScrollTo(String message);

    void onScrollIdle();

    void onScrollAnchor(String message);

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
