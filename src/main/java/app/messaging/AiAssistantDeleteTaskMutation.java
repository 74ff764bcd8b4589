/*
 * Lazily creates and caches the request for the MetaAIDeleteTaskMutation operation, with
 * AiAssistantDeleteTaskMutationResponse as the response class. Both overridden accessors call
 * buildQuery with this instance, and buildQuery reads and writes the cachedRequest field they
 * share.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantDeleteTaskMutation implements GraphQlRequestProvider {
    public GraphQlRequest cachedRequest;
    /**
     * ThreadViewHelper.newQueryParamSet creates this once per instance. Fill it in before the
     * first buildQuery call, because only that call passes it to buildQueryResult.
     */
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override
    public final GraphQlRequest3 getOperation() {
        return buildQuery(this);
    }

    @Override
    public final GraphQlRequest3 getRequestHandle() {
        return buildQuery(this);
    }

    public static GraphQlRequest buildQuery(AiAssistantDeleteTaskMutation aiAssistantDeleteTaskMutation) {
        GraphQlRequest graphQlRequest = aiAssistantDeleteTaskMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIDeleteTaskMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantDeleteTaskMutationResponse.class, "MetaAIDeleteTaskMutation", null, null, "genai-intents-android", -1535413009, 0, 1268734113L, 1268734113L, false, true);
        aiAssistantDeleteTaskMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantDeleteTaskMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantDeleteTaskMutation.cachedRequest;
    }
}
