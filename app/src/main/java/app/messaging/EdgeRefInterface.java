package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getNodeRef and others as getEdge (the
 * same field), so each name hands on to the other.
 */
public interface EdgeRefInterface extends GraphQlNodeMarker {
    default EdgeInterface getNodeRef() {
        return getEdge();
    }

    default EdgeInterface getEdge() {
        return getNodeRef();
    }
}
