package app.messaging;

/**
 * Top of a four-call chain that ends at an ImmutableList of items.
 */
public interface ItemListRoot extends GraphQlNodeMarker {
    ItemListNode getItemsRoot();
}
