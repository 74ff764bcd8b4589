package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Edge list returning untyped items, which ShareableConnection exposes.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ShareableEdgeList extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getCards(); }
    default ImmutableList getCards() { return null; }
}
