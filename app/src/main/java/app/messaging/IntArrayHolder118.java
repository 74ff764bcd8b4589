/*
 * GraphQL tree node that the DCPProductInfoQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder118 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder118(int index, int[] data) {
        super(index, data);
    }
}
