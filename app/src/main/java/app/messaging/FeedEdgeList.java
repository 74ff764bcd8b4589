/*
 * GraphQlNodeMarker node with a raw ImmutableList of edges, whose elements carry no type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FeedEdgeList extends GraphQlNodeMarker {
   default ImmutableList getEdges() { return getEntries(); }
   default ImmutableList getEntries() { return null; }
}
