package app.messaging;

/**
 * Wraps ItemListHolder, three calls away from the items.
 */
public interface ItemListNode extends GraphQlNodeMarker {
    ItemListHolder getItemsNode();
}
