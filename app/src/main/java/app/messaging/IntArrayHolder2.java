/*
 * GraphQL tree node that the AiStudioFetchAisBySection response is read into.
 */
package app.messaging;

public final class IntArrayHolder2 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder2(int index, int[] data) {
        super(index, data);
    }
}
