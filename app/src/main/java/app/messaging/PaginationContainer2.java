/*
 * Outer link in the chain; call getPaginationHolder, then getPaginatedNode, to reach the node.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface PaginationContainer2 extends GraphQlNodeMarker {
    default PaginationHolder2 getPaginationHolder() { return getExternalActionPage(); }
    default PaginationHolder2 getExternalActionPage() { return null; }
}
