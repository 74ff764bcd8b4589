/*
 * The node level of an archive grid page, read for its payload. The implementers name it
 * otherwise; each member falls through those names to the one its implementer gives (null when it
 * gives none).
 */
package app.messaging;

public interface GridNode extends GraphQlNodeMarker {
    default GridPayload getPayload() { return getMeta(); }
    default GridPayload getMeta() { return getAuthorEdgeNode(); }
    default GridPayload getAuthorEdgeNode() { return null; }
}
