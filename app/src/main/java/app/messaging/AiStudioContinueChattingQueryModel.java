/*
 * GraphQL tree node that the AiStudioContinueChattingQuery response is read into.
 */
package app.messaging;

public final class AiStudioContinueChattingQueryModel extends GraphQLTreeNode implements GraphNode {
    public AiStudioContinueChattingQueryModel(int index, int[] data) {
        super(index, data);
    }
}
