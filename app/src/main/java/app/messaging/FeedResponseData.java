/*
 * Root of the chain FeedEdgeContainer, FeedEdgeList, FeedEdge, FeedNode2, promotion result.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FeedResponseData extends GraphQlNodeMarker {
   default FeedEdgeContainer getEdgeContainer() { return getEntryHolder(); }
   default FeedEdgeContainer getEntryHolder() { return null; }
}
