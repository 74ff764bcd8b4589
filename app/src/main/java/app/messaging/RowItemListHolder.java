package app.messaging;

/**
 * A node with an optional row item list.
 */
public interface RowItemListHolder extends GraphQlNodeMarker {
    RowItemList getRowItemList();
}
