package app.messaging;

/**
 * Holds an ItemList, two hops from its ImmutableList.
 */
public interface ItemListHolder22 extends GraphQlNodeMarker {
    ItemList getItemsList();
}
