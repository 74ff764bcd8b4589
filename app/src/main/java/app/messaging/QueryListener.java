package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface QueryListener {
    default void onTextSubmitted(String text) {
    }
}
