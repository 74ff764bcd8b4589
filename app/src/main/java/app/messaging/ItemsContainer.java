package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemsContainer extends GraphQlNodeMarker {
    /**
     * The items sit one level down: getItemList, then getItems on the holder.
     */
    default ItemListHolder2 getItemList() { return getItemsHolder(); }
    default ItemListHolder2 getItemsHolder() { return null; }
}
