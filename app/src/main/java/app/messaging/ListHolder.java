/*
 * Items come back as a raw ImmutableList, so callers must cast each element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds a list of generic items.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListHolder extends GraphNode {
    default ImmutableList getItems() { return getChildren(); }
    default ImmutableList getChildren() { return null; }
}
