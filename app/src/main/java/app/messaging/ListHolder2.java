package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of records; the element type is raw.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListHolder2 extends GraphQlNodeMarker {
    default ImmutableList getRecords() { return getItems(); }
    default ImmutableList getItems() { return null; }
}
