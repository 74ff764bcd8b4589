/*
 * Supplies the MetaAIEditTaskMutation request through the provider interface. The request is built
 * on first demand from queryParams and a fixed descriptor, and the stored object is returned on
 * later calls while cachedRequest is non-null.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantEditTaskMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(AiAssistantEditTaskMutation aiAssistantEditTaskMutation) {
        GraphQlRequest graphQlRequest = aiAssistantEditTaskMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAIEditTaskMutationResponse");
            return graphQlRequest;
        }
        // The descriptor ties AiAssistantEditTaskMutationResponse to the operation name and the
        // "genai-intents-android" label. Both long arguments carry the same value, the integer
        // just before them is 0, and the third and fourth arguments are null.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantEditTaskMutationResponse.class, "MetaAIEditTaskMutation", null, null, "genai-intents-android", -1273127740, 0, 3188957217L, 3188957217L, false, true);
        aiAssistantEditTaskMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantEditTaskMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantEditTaskMutation.cachedRequest;
    }
}
