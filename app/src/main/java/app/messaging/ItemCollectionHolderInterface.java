package app.messaging;

/**
 * A GraphQL node with: item holder.
 */
public interface ItemCollectionHolderInterface extends GraphQlNodeMarker {
    ItemCollectionNodeInterface getItemHolder();
}
