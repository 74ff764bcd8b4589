package app.messaging;

/**
 * A GraphQL node that exposes both a ListHolder2 and an EntryProvider.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListHolder4 extends GraphQlNodeMarker {
    default ListHolder2 getListHolder() { return getItems(); }
    default ListHolder2 getItems() { return null; }

    default EntryProvider getEntryProvider() { return getMeta(); }
    default EntryProvider getMeta() { return null; }
}
