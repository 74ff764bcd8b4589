/*
 * The edges level of an archive grid page, read for its node. The implementers name it otherwise;
 * each member falls through those names to the one its implementer gives (null when it gives
 * none).
 */
package app.messaging;

public interface GridEdges extends GraphQlNodeMarker {
    default GridNode getNode() { return getWrapped(); }
    default GridNode getWrapped() { return getAuthorEdgeWrapper(); }
    default GridNode getAuthorEdgeWrapper() { return null; }
}
