package app.messaging;

/**
 * The second toggle of a toggle holder; it can be switched on and off.
 */
public interface ToggleAltApi extends GraphQlNodeMarker {
    void enableToggle();

    void disableToggle();
}
