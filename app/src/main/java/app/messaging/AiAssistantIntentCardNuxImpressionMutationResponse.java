/*
 * GraphQL tree node that the MetaAIIntentCardNuxImpresionMutation response is read into.
 */
package app.messaging;

public final class AiAssistantIntentCardNuxImpressionMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantIntentCardNuxImpressionMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
