/*
 * Node holding a FeedEdgeList, the step between response data and edges.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FeedEdgeContainer extends GraphQlNodeMarker {
   default FeedEdgeList getEdgeList() { return getEntryList(); }
   default FeedEdgeList getEntryList() { return null; }
}
