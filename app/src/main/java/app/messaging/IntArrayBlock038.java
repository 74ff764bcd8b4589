/*
 * GraphQL tree node that the FetchCoreEffectMetadataQuery response is read into.
 */
package app.messaging;

public final class IntArrayBlock038 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock038(int index, int[] data) {
        super(index, data);
    }
}
