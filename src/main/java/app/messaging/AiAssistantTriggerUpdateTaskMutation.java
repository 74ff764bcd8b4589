/*
 * Creates, on first use, the request for the MetaAITriggerUpdateTaskMutation operation from
 * queryParams and a descriptor naming AiAssistantTriggerUpdateTaskMutationResponse. The request is
 * cached on the instance, and both accessors return it through buildQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantTriggerUpdateTaskMutation implements GraphQlRequestProvider {
    public GraphQlRequest cachedRequest;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    /**
     * getOperation and getRequestHandle have identical bodies. Each returns the GraphQlRequest
     * from buildQuery, which compiles only because that type can be used where GraphQlRequest3 is
     * declared.
     */
    @Override
    public final GraphQlRequest3 getOperation() {
        return buildQuery(this);
    }

    @Override
    public final GraphQlRequest3 getRequestHandle() {
        return buildQuery(this);
    }

    public static GraphQlRequest buildQuery(AiAssistantTriggerUpdateTaskMutation aiAssistantTriggerUpdateTaskMutation) {
        GraphQlRequest graphQlRequest = aiAssistantTriggerUpdateTaskMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAITriggerUpdateTaskMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantTriggerUpdateTaskMutationResponse.class, "MetaAITriggerUpdateTaskMutation", null, null, "genai-intents-android", 1554303113, 0, 2955561516L, 2955561516L, false, true);
        aiAssistantTriggerUpdateTaskMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantTriggerUpdateTaskMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantTriggerUpdateTaskMutation.cachedRequest;
    }
}
