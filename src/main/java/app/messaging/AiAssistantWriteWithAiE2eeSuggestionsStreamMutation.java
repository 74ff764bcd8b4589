/*
 * Builds and caches the request for the MetaAIWriteWithAIE2EESuggestionsStreamMutation operation.
 * Both accessors go through the static buildQuery, which returns the stored request when one
 * exists. Otherwise it builds one from queryParams and the descriptor below, then stores it.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantWriteWithAiE2eeSuggestionsStreamMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(AiAssistantWriteWithAiE2eeSuggestionsStreamMutation aiAssistantWriteWithAiE2eeSuggestionsStreamMutation) {
        GraphQlRequest graphQlRequest = aiAssistantWriteWithAiE2eeSuggestionsStreamMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIWriteWithAIE2EESuggestionsStreamMutationResponse");
            return graphQlRequest;
        }
        // This descriptor uses the "genai-wwai-android" label rather than "genai-intents-android"
        // and passes 1536 where most providers here pass 0. The response class is
        // AiAssistantWriteWithAiE2eeSuggestionsStreamMutationResponse, and both long arguments are
        // equal.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantWriteWithAiE2eeSuggestionsStreamMutationResponse.class, "MetaAIWriteWithAIE2EESuggestionsStreamMutation", null, null, "genai-wwai-android", -1865662358, 1536, 1898279905L, 1898279905L, false, true);
        aiAssistantWriteWithAiE2eeSuggestionsStreamMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantWriteWithAiE2eeSuggestionsStreamMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantWriteWithAiE2eeSuggestionsStreamMutation.cachedRequest;
    }
}
