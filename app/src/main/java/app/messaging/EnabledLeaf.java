package app.messaging;

/**
 * A node with its enabled.
 */
public interface EnabledLeaf extends GraphQlNodeMarker {
    boolean isEnabled();
}
