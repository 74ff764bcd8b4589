package app.messaging;

/**
 * A GraphQL node with: edge node, flags holder, details info, stats. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface EdgeFields extends GraphQlNodeMarker {
    default Hint2 getEdgeNode() {
        return null;
    }

    default FlagsHolder6 getFlagsHolder() {
        return null;
    }

    default Hint2 getDetailsInfo() {
        return null;
    }

    default FlagsHolder6 getStats() {
        return null;
    }
}
