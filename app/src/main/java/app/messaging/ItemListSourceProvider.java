package app.messaging;

/**
 * The outer link: ItemListSourceProvider leads to the holder, and the holder leads to
 * ItemListSource.
 */
public interface ItemListSourceProvider extends GraphQlNodeMarker {
    ItemListSourceHolder getItemListSourceHolder();
}
