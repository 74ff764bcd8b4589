/*
 * GraphQL tree node that the EBFetchVirtualDeviceInfoForDeviceAdditionV2Query response is read into.
 */
package app.messaging;

public final class IntArrayHolder133 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder133(int index, int[] data) {
        super(index, data);
    }
}
