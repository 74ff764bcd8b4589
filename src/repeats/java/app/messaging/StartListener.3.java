package app.messaging;

/**
 * A single start callback with no arguments, so a lambda can implement it.
 */
public interface StartListener {
    void onStart();
}
