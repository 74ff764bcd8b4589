/*
 * GraphQL tree node that the AiStudioUGCHomeQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder51 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder51(int index, int[] data) {
        super(index, data);
    }
}
