/*
 * Node interface that returns one immutable list of entity groups.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface EntityGroup2 extends GraphQlNodeMarker {
    default ImmutableList getEntityGroups() { return getEntities(); }
    default ImmutableList getEntities() { return null; }
}
