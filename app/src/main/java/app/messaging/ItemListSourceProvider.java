package app.messaging;

/**
 * The outer link: ItemListSourceProvider leads to the holder, and the holder leads to
 * ItemListSource.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemListSourceProvider extends GraphQlNodeMarker {
    default ItemListSourceHolder getItemListSourceHolder() { return getItemSourceHolder(); }
    default ItemListSourceHolder getItemSourceHolder() { return null; }
}
