package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Collection that returns its items as an untyped ImmutableList.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemCollectionBase2 extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getViews(); }
    default ImmutableList getViews() { return null; }
}
