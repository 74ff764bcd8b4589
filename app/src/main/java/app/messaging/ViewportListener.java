package app.messaging;

/**
 * Declares viewport callbacks for change, attach, detach, ready and a resize to int width and
 * height.
 */
public interface ViewportListener {
    default void onViewportChanged(Viewport viewport) {
    }

    default void onViewportAttach() {
    }

    default void onViewportDetach() {
    }

    default void onViewportResize(int width, int height) {
    }

    default void onViewportReady() {
    }

    void onRangeChanged(int firstVisible, int lastVisible, int firstFullyVisible, int lastFullyVisible, int state);
}
