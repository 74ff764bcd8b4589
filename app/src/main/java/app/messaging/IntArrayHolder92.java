/*
 * GraphQL tree node that the BenefitQuotaCommsQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder92 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder92(int index, int[] data) {
        super(index, data);
    }
}
