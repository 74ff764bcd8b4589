package app.messaging;

/**
 * A GraphQL node with: item list holder.
 */
public interface ItemListWrapperBase extends GraphQlNodeMarker {
    ItemListWrapper4 getItemListHolder();
}
