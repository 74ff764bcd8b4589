package app.messaging;

/**
 * Reports whether this node's toggle is on.
 */
public interface ToggleHolder2 extends GraphQlNodeMarker {
    boolean isToggled();
}
