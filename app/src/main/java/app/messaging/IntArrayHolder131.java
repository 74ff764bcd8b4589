/*
 * GraphQL tree node that the EBFetchIsMinosEnabled response is read into.
 */
package app.messaging;

public final class IntArrayHolder131 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder131(int index, int[] data) {
        super(index, data);
    }
}
