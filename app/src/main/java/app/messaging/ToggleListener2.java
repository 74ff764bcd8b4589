/*
 * Pair of no-argument callbacks for enable and disable.
 */
package app.messaging;

public interface ToggleListener2 {
    void onDisable();

    void onEnable();
}
