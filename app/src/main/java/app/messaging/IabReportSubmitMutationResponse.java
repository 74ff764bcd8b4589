/*
 * GraphQL tree node that the IABReportSubmitMutation response is read into.
 */
package app.messaging;

public final class IabReportSubmitMutationResponse extends GraphQLTreeNode implements GraphNode {
    public IabReportSubmitMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
