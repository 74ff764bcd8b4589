/*
 * GraphQL tree node that the MAITopicSubscriptionsEditMutation response is read into.
 */
package app.messaging;

public final class MaiTopicSubscriptionsEditMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MaiTopicSubscriptionsEditMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
