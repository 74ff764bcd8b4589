/*
 * GraphQL tree node that the MetaAIEditTaskMutation response is read into.
 */
package app.messaging;

public final class AiAssistantEditTaskMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantEditTaskMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
