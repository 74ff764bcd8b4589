/*
 * An edge of an archive grid page, read for the node it holds. The implementers name that node
 * otherwise; each member falls through those names to the one its implementer gives (null when it
 * gives none).
 */
package app.messaging;

public interface GridEdge extends GraphQlNodeMarker {
    default GridEdgeNode getNode() { return getPostEdgeNode(); }
    default GridEdgeNode getPostEdgeNode() { return getBody(); }
    default GridEdgeNode getBody() { return null; }
}
