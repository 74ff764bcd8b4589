package app.messaging;

/**
 * Told when the view it listens on is tapped.
 */
public interface TapListener {
    void onTapped();
}
