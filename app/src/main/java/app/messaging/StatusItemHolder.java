package app.messaging;

/**
 * A GraphQL node with: label, state, id.
 */
public interface StatusItemHolder extends GraphQlNodeMarker {
    String getLabel();

    ItemState getState();

    String getId();
}
