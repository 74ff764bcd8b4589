package app.messaging;

/**
 * Parameterless single method, so it is a lambda target.
 */
public interface EventListener9 {
    void onEvent();
}
