package app.messaging;

/**
 * A node with its action.
 */
public interface ItemLayoutHolder extends GraphQlNodeMarker {
    ItemLayout getAction();
}
