/*
 * GraphQL tree node that the MetaAIWriteWithAISuggestionsStreamMutation response is read into.
 */
package app.messaging;

public final class AiAssistantWriteWithAiSuggestionsStreamMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantWriteWithAiSuggestionsStreamMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
