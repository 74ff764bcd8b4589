package app.messaging;

/**
 * A single stop callback with no arguments, so a lambda can implement it.
 */
public interface StopListener {
    void onStop();
}
