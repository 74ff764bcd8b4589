/*
 * Section that returns its items as an untyped ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface GarvoriaSection extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getChildren(); }
    default ImmutableList getChildren() { return null; }
}
