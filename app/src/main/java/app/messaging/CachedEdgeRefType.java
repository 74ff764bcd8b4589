/*
 * The node that a cached edge leads to; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface CachedEdgeRefType {
    default GraphQLOperationModel getEdgeNode() {
        return null;
    }

    default GraphQlTreeType getTimestamp() {
        return null;
    }
}
