package app.messaging;

/**
 * Declares viewport callbacks for change, attach, detach, ready and a resize to int width and
 * height.
 */
public interface ViewportListener {
    void onViewportChanged(Viewport viewport);

    void onViewportAttach();

    void onViewportDetach();

    void onViewportResize(int width, int height);

    void onViewportReady();

    void onRangeChanged(int firstVisible, int lastVisible, int firstFullyVisible, int lastFullyVisible, int state);
}
