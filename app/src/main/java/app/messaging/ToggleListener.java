/*
 * Notified with the new toggle state as a boolean.
 */
package app.messaging;

public interface ToggleListener {
    void onToggled(boolean value);
}
