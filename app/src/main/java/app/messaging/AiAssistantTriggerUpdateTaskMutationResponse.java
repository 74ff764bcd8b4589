/*
 * GraphQL tree node that the MetaAITriggerUpdateTaskMutation response is read into.
 */
package app.messaging;

public final class AiAssistantTriggerUpdateTaskMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantTriggerUpdateTaskMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
