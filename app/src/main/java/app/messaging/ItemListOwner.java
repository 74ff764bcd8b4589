package app.messaging;

/**
 * A node that holds its item list holder.
 */
public interface ItemListOwner extends GraphQlNodeMarker {
    ItemListHolder11 getItemListHolder();
}
