/*
 * GraphQL tree node that the FetchSingleMaskEffectQuery response is read into.
 */
package app.messaging;

public final class FetchSingleMaskEffectQueryModel extends GraphQLTreeNode implements GraphNode {
    public FetchSingleMaskEffectQueryModel(int index, int[] data) {
        super(index, data);
    }
}
