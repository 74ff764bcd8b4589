/*
 * GraphQL tree node that the CapabilityLatestVersionQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder95 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder95(int index, int[] data) {
        super(index, data);
    }
}
