/*
 * Node holding a FeedEdgeList, the step between response data and edges.
 */
package app.messaging;

public interface FeedEdgeContainer extends GraphQlNodeMarker {
   default FeedEdgeList getEdgeList() {
       return getEntryList();
   }
   default FeedEdgeList getEntryList() { return null; }
}
