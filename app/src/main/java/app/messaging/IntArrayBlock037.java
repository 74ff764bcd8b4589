/*
 * GraphQL tree node that the FetchBlockV5MetadataQuery response is read into.
 */
package app.messaging;

public final class IntArrayBlock037 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock037(int index, int[] data) {
        super(index, data);
    }
}
