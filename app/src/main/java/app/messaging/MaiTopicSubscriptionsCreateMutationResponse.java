/*
 * GraphQL tree node that the MAITopicSubscriptionsCreateMutation response is read into.
 */
package app.messaging;

public final class MaiTopicSubscriptionsCreateMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MaiTopicSubscriptionsCreateMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
