package app.messaging;

/**
 * Holds an ItemList, two hops from its ImmutableList.
 */
public interface ItemListHolder extends GraphQlNodeMarker {
    ItemList getItemsList();
}
