/*
 * GraphQL tree node that the AiStudioFetchYourSceneBySection response is read into.
 */
package app.messaging;

public final class IntArrayHolder23 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder23(int index, int[] data) {
        super(index, data);
    }
}
