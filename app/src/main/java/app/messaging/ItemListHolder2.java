package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemListHolder2 extends GraphQlNodeMarker {
    /**
     * Raw ImmutableList: it cannot be modified, and callers must cast its elements.
     */
    default ImmutableList getItems() { return getItemNodes(); }
    default ImmutableList getItemNodes() { return null; }
}
