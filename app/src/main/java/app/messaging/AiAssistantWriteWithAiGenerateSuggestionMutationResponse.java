/*
 * GraphQL tree node that the MetaAIWriteWithAIGenerateSuggestionMutation response is read into.
 */
package app.messaging;

public final class AiAssistantWriteWithAiGenerateSuggestionMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantWriteWithAiGenerateSuggestionMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
