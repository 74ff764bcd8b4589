package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Returns a raw ImmutableList, so element types are unchecked.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ImmutableListProvider extends GraphNode {
    default ImmutableList getItems() { return getImmutableList(); }
    default ImmutableList getImmutableList() { return null; }
}
