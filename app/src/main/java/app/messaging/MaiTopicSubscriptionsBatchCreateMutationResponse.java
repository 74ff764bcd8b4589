/*
 * GraphQL tree node that the MAITopicSubscriptionsBatchCreateMutation response is read into.
 */
package app.messaging;

public final class MaiTopicSubscriptionsBatchCreateMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MaiTopicSubscriptionsBatchCreateMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
