package app.messaging;

/**
 * A node with its state.
 */
public interface StateSource2 extends GraphQlNodeMarker {
    ItemSettings getState();
}
