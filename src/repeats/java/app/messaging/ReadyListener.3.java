package app.messaging;

/**
 * A single readiness callback with no arguments, so a lambda can implement it.
 */
public interface ReadyListener {
    void onReady();
}
