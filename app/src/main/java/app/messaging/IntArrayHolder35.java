/*
 * GraphQL tree node that the AiStudioRecentChatsQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder35 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder35(int index, int[] data) {
        super(index, data);
    }
}
