package app.messaging;

/**
 * Connection whose getEdges returns the LinkEdgeList.
 */
public interface LinkConnection extends GraphQlNodeMarker {
    LinkEdgeList getEdges();
}
