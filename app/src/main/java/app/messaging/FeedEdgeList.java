/*
 * GraphQlNodeMarker node with a raw ImmutableList of edges, whose elements carry no type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedEdgeList extends GraphQlNodeMarker {
   ImmutableList getEdges();
   default ImmutableList getEntries() { return null; }
}
