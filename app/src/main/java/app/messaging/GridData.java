/*
 * The data of an archive grid page, read for its edges (the top of the chain data, edges, node,
 * payload, archive). The implementers name it otherwise; each member falls through those names to
 * the one its implementer gives (null when it gives none).
 */
package app.messaging;

public interface GridData extends GraphQlNodeMarker {
    default GridEdges getEdges() { return getProxied(); }
    default GridEdges getProxied() { return getAuthorRootNode(); }
    default GridEdges getAuthorRootNode() { return null; }
}
