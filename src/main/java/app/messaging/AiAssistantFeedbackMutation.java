/*
 * Produces the request for the MetaAIFeedbackMutation operation and caches it in cachedRequest.
 * Repeated calls to getOperation or getRequestHandle therefore reuse one object rather than
 * constructing a new descriptor and request each time.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantFeedbackMutation implements GraphQlRequestProvider {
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

    /**
     * Static helper that takes the owning instance; a null argument throws NullPointerException at
     * the first field read. The first call builds and stores the request, and each later call runs
     * checkQueryBuilt and returns the stored one.
     */
    public static GraphQlRequest buildQuery(AiAssistantFeedbackMutation aiAssistantFeedbackMutation) {
        GraphQlRequest graphQlRequest = aiAssistantFeedbackMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIFeedbackMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantFeedbackMutationResponse.class, "MetaAIFeedbackMutation", null, null, "genai-intents-android", 955553992, 0, 1188147423L, 1188147423L, false, true);
        aiAssistantFeedbackMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantFeedbackMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantFeedbackMutation.cachedRequest;
    }
}
