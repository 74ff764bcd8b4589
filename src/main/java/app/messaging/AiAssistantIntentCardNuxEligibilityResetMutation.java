/*
 * Builds and caches the request for the MetaAIIntentCardNuxEligibilityResetMutation operation,
 * typed to AiAssistantIntentCardNuxEligibilityResetMutationResponse. Control passes from either
 * accessor to buildQuery. From there it either returns the cached request or stores and returns a
 * fresh one from ThreadViewHelper.buildQueryResult.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantIntentCardNuxEligibilityResetMutation implements GraphQlRequestProvider {
    public GraphQlRequest cachedRequest;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override
    public final GraphQlRequest3 getOperation() {
        return buildQuery(this);
    }

    @Override
    public final GraphQlRequest3 getRequestHandle() {
        return buildQuery(this);
    }

    public static GraphQlRequest buildQuery(AiAssistantIntentCardNuxEligibilityResetMutation aiAssistantIntentCardNuxEligibilityResetMutation) {
        GraphQlRequest graphQlRequest = aiAssistantIntentCardNuxEligibilityResetMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIIntentCardNuxEligibilityResetMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantIntentCardNuxEligibilityResetMutationResponse.class, "MetaAIIntentCardNuxEligibilityResetMutation", null, null, "genai-intents-android", 2042828185, 0, 336446304L, 336446304L, false, true);
        // Storing the result before returning it is what lets the null check above take the cached
        // branch on later calls. Without this store, every access would construct a new descriptor
        // and a new request.
        aiAssistantIntentCardNuxEligibilityResetMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantIntentCardNuxEligibilityResetMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantIntentCardNuxEligibilityResetMutation.cachedRequest;
    }
}
