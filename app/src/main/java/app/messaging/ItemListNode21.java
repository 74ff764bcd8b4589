package app.messaging;

/**
 * Wraps ItemListHolder, three calls away from the items.
 */
public interface ItemListNode21 extends GraphQlNodeMarker {
    ItemListHolder getItemsNode();
}
