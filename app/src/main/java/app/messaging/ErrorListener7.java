package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ErrorListener7 {
    void onError(String message);
}
