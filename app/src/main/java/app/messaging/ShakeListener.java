package app.messaging;

/**
 * Called on a detected shake, after the window has been cleared.
 */
public interface ShakeListener {
    void onShake();
}
