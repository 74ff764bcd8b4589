package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ToggleListener8 {
    void onToggle(boolean enabled);
}
