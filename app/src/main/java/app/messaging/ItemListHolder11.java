package app.messaging;

/**
 * A node that holds its item list.
 */
public interface ItemListHolder11 extends GraphQlNodeMarker {
    ItemListProvider2 getItemList();
}
