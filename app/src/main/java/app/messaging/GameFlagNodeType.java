package app.messaging;

/**
 * A node with its enabled.
 */
public interface GameFlagNodeType extends GraphQlNodeMarker {
    boolean isEnabled();
}
