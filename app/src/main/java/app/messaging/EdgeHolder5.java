package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getEdgeNode and others as
 * getPillsWrapper (the same field), so each name hands on to the other.
 */
public interface EdgeHolder5 extends GraphQlNodeMarker {
    default DetailsHolder3 getEdgeNode() {
        return getPillsWrapper();
    }

    default DetailsHolder3 getPillsWrapper() {
        return getEdgeNode();
    }
}
