/*
 * GraphQL tree node that the AiStudioSearchQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder46 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder46(int index, int[] data) {
        super(index, data);
    }
}
