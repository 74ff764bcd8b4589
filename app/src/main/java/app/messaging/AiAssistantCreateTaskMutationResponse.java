/*
 * GraphQL tree node that the MetaAICreateTaskMutation response is read into.
 */
package app.messaging;

public final class AiAssistantCreateTaskMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantCreateTaskMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
