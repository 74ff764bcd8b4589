package app.messaging;

/**
 * A GraphQL node with: item list holder.
 */
public interface ItemListHolderSource extends GraphQlNodeMarker {
    ItemListHolder10 getItemListHolder();
}
