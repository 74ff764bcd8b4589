package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with an ImmutableList of nodes; the element type is raw.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemListSource extends GraphQlNodeMarker {
    default ImmutableList getNodes() { return getItems(); }
    default ImmutableList getItems() { return getSyncFields(); }
    default ImmutableList getSyncFields() { return getItemList(); }
    default ImmutableList getItemList() { return null; }
}
