package app.messaging;

/**
 * A GraphQL node with: item list.
 */
public interface ItemListHolderInterface extends GraphQlNodeMarker {
    ItemListNodeInterface getItemList();
}
