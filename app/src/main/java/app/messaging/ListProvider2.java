package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of rows; the element type is raw.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListProvider2 extends GraphQlNodeMarker {
    default ImmutableList getRows() { return getItems(); }
    default ImmutableList getItems() { return null; }
}
