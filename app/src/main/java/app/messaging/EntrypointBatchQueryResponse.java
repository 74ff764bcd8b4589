/*
 * Response model for the entrypoint batch query, backed by the generic GraphQL tree node.
 */
package app.messaging;

public final class EntrypointBatchQueryResponse extends GraphQLTreeNode implements GraphNode {
    public EntrypointBatchQueryResponse(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
