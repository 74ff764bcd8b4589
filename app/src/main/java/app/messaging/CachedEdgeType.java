package app.messaging;

/**
 * A GraphQL edge whose node is one cached child tree: read as an operation model (CachedEdgeNode's
 * edge, the node that SharedMediaCallback reads) or as a plain tree (TimestampNode3's timestamp).
 */
public interface CachedEdgeType extends GraphQlNodeMarker {
    default GraphQLOperationModel getEdge() {
        return null;
    }

    /** The edge's node: the same child as getEdge. */
    default GraphQLOperationModel getNodeTree() {
        return getEdge();
    }

    default GraphQlTreeType getTimestamp() {
        return null;
    }
}
