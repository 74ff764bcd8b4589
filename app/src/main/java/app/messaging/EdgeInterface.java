package app.messaging;

/**
 * A GraphQL edge with a node and a cursor, which some models read as getNode / getCursor and
 * others as asNode / getPageInfo (the same fields, in that order), so each name hands on to its
 * pair.
 */
public interface EdgeInterface extends GraphQlNodeMarker {
    default NodeIdInterface getNode() {
        return asNode();
    }

    default NodeIdInterface asNode() {
        return getNode();
    }

    default CursorInterface getCursor() {
        return getPageInfo();
    }

    default CursorInterface getPageInfo() {
        return getCursor();
    }
}
