package app.messaging;

/**
 * A node that holds its item list.
 */
public interface ItemListWrapperModel extends GraphQlNodeMarker {
    ItemListModel getItemList();
}
