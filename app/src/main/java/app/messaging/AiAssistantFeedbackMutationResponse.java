/*
 * GraphQL tree node that the MetaAIFeedbackMutation response is read into.
 */
package app.messaging;

public final class AiAssistantFeedbackMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantFeedbackMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
