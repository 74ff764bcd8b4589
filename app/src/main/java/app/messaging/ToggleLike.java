package app.messaging;

/**
 * A node with its toggled.
 */
public interface ToggleLike extends GraphQlNodeMarker {
    boolean isToggled();
}
