package app.messaging;

/**
 * A node with its flag container.
 */
public interface FlagContainerHolder extends GraphQlNodeMarker {
    FlagHolder getFlagContainer();
}
