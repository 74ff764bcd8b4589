/*
 * GraphQL tree node that the MetaAIIntentCardNuxEligibilityResetMutation response is read into.
 */
package app.messaging;

public final class AiAssistantIntentCardNuxEligibilityResetMutationResponse extends GraphQLTreeNode implements GraphNode {
    public AiAssistantIntentCardNuxEligibilityResetMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
