package app.messaging;

/**
 * A node that tells whether it is enabled.
 */
public interface ToggleInterface extends GraphQlNodeMarker {
    boolean isEnabled();
}
