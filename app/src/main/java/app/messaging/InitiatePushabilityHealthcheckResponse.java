/*
 * GraphQL tree node that the InitiatePushabilityHealthcheck response is read into.
 */
package app.messaging;

public final class InitiatePushabilityHealthcheckResponse extends GraphQLTreeNode implements GraphNode {
    public InitiatePushabilityHealthcheckResponse(int index, int[] data) {
        super(index, data);
    }
}
