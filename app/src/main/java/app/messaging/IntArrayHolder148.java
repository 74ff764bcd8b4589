/*
 * GraphQL tree node that the EotrFetchPinResetEBEligibleDevices response is read into.
 */
package app.messaging;

public final class IntArrayHolder148 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder148(int index, int[] data) {
        super(index, data);
    }
}
