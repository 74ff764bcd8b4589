package app.messaging;

/**
 * A node with its loaded.
 */
public interface LoadFlagInterface extends GraphQlNodeMarker {
    boolean isLoaded();
}
