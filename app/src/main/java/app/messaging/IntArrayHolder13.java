/*
 * GraphQL tree node that the AiStudioFetchSceneBySection response is read into.
 */
package app.messaging;

public final class IntArrayHolder13 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder13(int index, int[] data) {
        super(index, data);
    }
}
