package app.messaging;

/**
 * Receives one String per call. It has a single method, so a lambda can implement it.
 */
public interface NameListener3 {
    void onName(String name);
}
