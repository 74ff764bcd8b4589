/*
 * Single callback reporting a new enabled state as one boolean flag.
 */
package app.messaging;

public interface EnabledChangeListener {
    void onEnabledChanged(boolean enabled);
}
