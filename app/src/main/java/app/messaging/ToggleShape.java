package app.messaging;

/**
 * A node that carries a toggle's visible flag.
 */
public interface ToggleShape extends GraphQlNodeMarker {
    boolean isVisible();
}
