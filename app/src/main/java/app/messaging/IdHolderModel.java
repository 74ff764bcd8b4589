package app.messaging;

/**
 * A GraphQL node with a single id string.
 */
public interface IdHolderModel extends GraphQlNodeMarker {
    String getId();
}
