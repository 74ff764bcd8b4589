package app.messaging;

/**
 * A GraphQL node that exposes one ItemListSource; the middle link of the item chain.
 */
public interface ItemListSourceHolder extends GraphQlNodeMarker {
    ItemListSource getItemListSource();
}
