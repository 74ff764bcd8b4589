package app.messaging;

/**
 * A node that holds a toggle.
 */
public interface ToggleHolderShape extends GraphQlNodeMarker {
    ToggleShape getToggle();
}
