/*
 * GraphQL tree node that the FetchPLogConfigsQuery response is read into.
 */
package app.messaging;

public final class IntArrayBlock042 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock042(int index, int[] data) {
        super(index, data);
    }
}
