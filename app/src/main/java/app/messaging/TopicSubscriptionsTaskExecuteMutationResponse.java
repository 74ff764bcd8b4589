/*
 * GraphQL tree node that the TopicSubscriptionsTaskExecuteMutation response is read into.
 */
package app.messaging;

public final class TopicSubscriptionsTaskExecuteMutationResponse extends GraphQLTreeNode implements GraphNode {
    public TopicSubscriptionsTaskExecuteMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
