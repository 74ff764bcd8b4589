/*
 * GraphQL tree node that the VPMServerLoginBeginMutation response is read into.
 */
package app.messaging;

public final class VpmServerLoginBeginMutationResponse extends GraphQLTreeNode implements GraphNode {
    public VpmServerLoginBeginMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
