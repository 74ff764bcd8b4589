package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getConnection and others as getEdgeRef
 * (the same field), so each name hands on to the other.
 */
public interface ConnectionInterface extends GraphQlNodeMarker {
    default EdgeRefInterface getConnection() {
        return getEdgeRef();
    }

    default EdgeRefInterface getEdgeRef() {
        return getConnection();
    }
}
