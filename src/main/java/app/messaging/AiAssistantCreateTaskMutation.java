/*
 * Builds the GraphQL request for the MetaAICreateTaskMutation operation once and stores it in
 * cachedRequest on the instance. getOperation and getRequestHandle both pass this instance to the
 * static buildQuery. While cachedRequest stays non-null, later calls return the stored object
 * instead of building a new descriptor.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiAssistantCreateTaskMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(AiAssistantCreateTaskMutation aiAssistantCreateTaskMutation) {
        GraphQlRequest graphQlRequest = aiAssistantCreateTaskMutation.cachedRequest;
        // A non-null cache skips the build. MessagingUtils.checkQueryBuilt receives the operation
        // name with "Response" appended, and the stored request is then returned unchanged.
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MetaAICreateTaskMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(AiAssistantCreateTaskMutationResponse.class, "MetaAICreateTaskMutation", null, null, "genai-intents-android", -543276775, 0, 2668326019L, 2668326019L, false, true);
        aiAssistantCreateTaskMutation.cachedRequest = ThreadViewHelper.buildQueryResult(aiAssistantCreateTaskMutation.queryParams, graphQlRequestDescriptor);
        return aiAssistantCreateTaskMutation.cachedRequest;
    }
}
