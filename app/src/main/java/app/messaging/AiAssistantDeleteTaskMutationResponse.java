/*
 * GraphQL tree node that the MetaAIDeleteTaskMutation response is read into.
 */
package app.messaging;

public final class AiAssistantDeleteTaskMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantDeleteTaskMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
