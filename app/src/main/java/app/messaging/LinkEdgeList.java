package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Link edge list returning untyped items, which LinkConnection exposes.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LinkEdgeList extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getAttachments(); }
    default ImmutableList getAttachments() { return null; }
}
