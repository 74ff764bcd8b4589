package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of items; the element type is raw.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListSource extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getRefItems(); }
    default ImmutableList getRefItems() { return null; }
}
