/*
 * GraphQL tree node that the VPMServerLoginFinishMutation response is read into.
 */
package app.messaging;

public final class VpmServerLoginFinishMutationResponse extends GraphQLTreeNode implements GraphNode {
    public VpmServerLoginFinishMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
