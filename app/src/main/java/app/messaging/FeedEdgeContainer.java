/*
 * Node holding a FeedEdgeList, the step between response data and edges.
 */
package app.messaging;

public interface FeedEdgeContainer extends GraphQlNodeMarker {
   FeedEdgeList getEdgeList();
   default FeedEdgeList getEntryList() { return null; }
}
