/*
 * GraphQL tree node that the AiStudioSearchNullStateQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder40 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder40(int index, int[] data) {
        super(index, data);
    }
}
