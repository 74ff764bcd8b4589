package app.messaging;

/**
 * A GraphQL node with: id, id node media.
 */
public interface IdNodeInterface extends GraphQlNodeMarker {
    String getId();

    ItemListHolderInterface getIdNodeMedia();
}
