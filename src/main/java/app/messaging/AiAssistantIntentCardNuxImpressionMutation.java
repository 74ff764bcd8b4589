/*
 * Lazily builds the request for the MetaAIIntentCardNuxImpresionMutation operation and keeps it on
 * the instance. The name given to checkQueryBuilt is a separate literal equal to the operation
 * name plus "Response", and the compiler does not check that the two strings match.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantIntentCardNuxImpressionMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(AiAssistantIntentCardNuxImpressionMutation aiAssistantIntentCardNuxImpressionMutation) {
        GraphQlRequest graphQlRequest = aiAssistantIntentCardNuxImpressionMutation.cachedRequest;
        // Each repeat call runs checkQueryBuilt and returns the request built on the first call.
        // Edits made to queryParams afterwards are never passed to buildQueryResult again.
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIIntentCardNuxImpresionMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantIntentCardNuxImpressionMutationResponse.class, "MetaAIIntentCardNuxImpresionMutation", null, null, "genai-intents-android", 41233814, 0, 946098442L, 946098442L, false, true);
        aiAssistantIntentCardNuxImpressionMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantIntentCardNuxImpressionMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantIntentCardNuxImpressionMutation.cachedRequest;
    }
}
