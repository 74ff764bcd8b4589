package app.messaging;

/**
 * A GraphQL node that exposes one ItemListSource; the middle link of the item chain.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemListSourceHolder extends GraphQlNodeMarker {
    default ItemListSource getItemListSource() { return getItemSource(); }
    default ItemListSource getItemSource() { return null; }
}
