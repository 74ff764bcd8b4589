package app.messaging;

/**
 * A GraphQL node that exposes a ListHolder3 with entries and an id.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface EntryProvider extends GraphQlNodeMarker {
    default ListHolder3 getListHolder() { return getEntry(); }
    default ListHolder3 getEntry() { return null; }

    default ActionListHolder getNamedRefItem() {
        return null;
    }
}
