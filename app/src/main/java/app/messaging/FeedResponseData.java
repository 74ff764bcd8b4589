/*
 * Root of the chain FeedEdgeContainer, FeedEdgeList, FeedEdge, FeedNode2, promotion result.
 */
package app.messaging;

public interface FeedResponseData extends GraphQlNodeMarker {
   default FeedEdgeContainer getEdgeContainer() {
       return getEntryHolder();
   }
   default FeedEdgeContainer getEntryHolder() { return null; }
}
