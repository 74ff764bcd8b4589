/*
 * Lazily builds the request for the MetaAIWriteWithAISuggestionsStreamMutation operation, with
 * AiAssistantWriteWithAiSuggestionsStreamMutationResponse as its response class. The request is
 * cached on the instance, so both interface methods return the same object once it exists.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantWriteWithAiSuggestionsStreamMutation implements GraphQlRequestProvider {
    /**
     * The field is public and not final: it starts null and is set by the first buildQuery call.
     * Any direct write replaces what later calls return, and writing null makes the next call
     * rebuild.
     */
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

    public static GraphQlRequest buildQuery(AiAssistantWriteWithAiSuggestionsStreamMutation aiAssistantWriteWithAiSuggestionsStreamMutation) {
        GraphQlRequest graphQlRequest = aiAssistantWriteWithAiSuggestionsStreamMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIWriteWithAISuggestionsStreamMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantWriteWithAiSuggestionsStreamMutationResponse.class, "MetaAIWriteWithAISuggestionsStreamMutation", null, null, "genai-wwai-android", -215621600, 0, 2339580367L, 2339580367L, false, true);
        aiAssistantWriteWithAiSuggestionsStreamMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantWriteWithAiSuggestionsStreamMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantWriteWithAiSuggestionsStreamMutation.cachedRequest;
    }
}
