/*
 * Receives a boolean enabled flag through one method.
 */
package app.messaging;

public interface ToggleListener4 {
    void onToggled(boolean enabled);
}
