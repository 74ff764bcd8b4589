package app.messaging;

/**
 * A toggle node that can be switched on and off.
 */
public interface ToggleApi extends GraphQlNodeMarker {
    void enableToggle();

    void disableToggle();
}
