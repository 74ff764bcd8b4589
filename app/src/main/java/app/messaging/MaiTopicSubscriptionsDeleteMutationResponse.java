/*
 * GraphQL tree node that the MAITopicSubscriptionsDeleteMutation response is read into.
 */
package app.messaging;

public final class MaiTopicSubscriptionsDeleteMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MaiTopicSubscriptionsDeleteMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
