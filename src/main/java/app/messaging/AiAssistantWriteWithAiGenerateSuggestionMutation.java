/*
 * Provides the request for the MetaAIWriteWithAIGenerateSuggestionMutation operation, built from
 * queryParams on the first call and held in cachedRequest. Later calls from getOperation or
 * getRequestHandle receive that stored object while the field stays non-null.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantWriteWithAiGenerateSuggestionMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(AiAssistantWriteWithAiGenerateSuggestionMutation aiAssistantWriteWithAiGenerateSuggestionMutation) {
        GraphQlRequest graphQlRequest = aiAssistantWriteWithAiGenerateSuggestionMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIWriteWithAIGenerateSuggestionMutationResponse");
            return graphQlRequest;
        }
        // Uses the "genai-wwai-android" label, like the two suggestions-stream providers, but
        // passes 0 for the integer where the E2EE stream passes 1536. The third and fourth
        // arguments are null, and both long arguments are 139230176L.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantWriteWithAiGenerateSuggestionMutationResponse.class, "MetaAIWriteWithAIGenerateSuggestionMutation", null, null, "genai-wwai-android", -682142402, 0, 139230176L, 139230176L, false, true);
        aiAssistantWriteWithAiGenerateSuggestionMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantWriteWithAiGenerateSuggestionMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantWriteWithAiGenerateSuggestionMutation.cachedRequest;
    }
}
