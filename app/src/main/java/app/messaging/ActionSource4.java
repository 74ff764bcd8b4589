package app.messaging;

/**
 * A node with its action.
 */
public interface ActionSource4 extends GraphQlNodeMarker {
    ItemLayout getAction();
}
