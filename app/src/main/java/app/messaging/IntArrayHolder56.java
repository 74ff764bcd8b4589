/*
 * GraphQL tree node that the AiStudioYourAisQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder56 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder56(int index, int[] data) {
        super(index, data);
    }
}
