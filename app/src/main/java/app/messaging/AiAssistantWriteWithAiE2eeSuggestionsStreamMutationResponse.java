/*
 * GraphQL tree node that the MetaAIWriteWithAIE2EESuggestionsStreamMutation response is read into.
 */
package app.messaging;

public final class AiAssistantWriteWithAiE2eeSuggestionsStreamMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantWriteWithAiE2eeSuggestionsStreamMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
