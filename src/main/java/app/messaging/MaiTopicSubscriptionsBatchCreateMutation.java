/*
 * Provides the request for the MAITopicSubscriptionsBatchCreateMutation operation, building it
 * from queryParams the first time and caching it on the instance. getOperation and
 * getRequestHandle both return the result of buildQuery for this instance.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MaiTopicSubscriptionsBatchCreateMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(MaiTopicSubscriptionsBatchCreateMutation maiTopicSubscriptionsBatchCreateMutation) {
        GraphQlRequest graphQlRequest = maiTopicSubscriptionsBatchCreateMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MAITopicSubscriptionsBatchCreateMutationResponse");
            return graphQlRequest;
        }
        // The operation string keeps the "MAI" capitalisation while the class name uses "Mai". The
        // response class is MaiTopicSubscriptionsBatchCreateMutationResponse, and the label is
        // "genai-intents-android".
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MaiTopicSubscriptionsBatchCreateMutationResponse.class, "MAITopicSubscriptionsBatchCreateMutation", null, null, "genai-intents-android", -395428650, 0, 736343220L, 736343220L, false, true);
        maiTopicSubscriptionsBatchCreateMutation.cachedRequest = ThreadViewHelper.buildQueryResult(maiTopicSubscriptionsBatchCreateMutation.queryParams, graphQlRequestDescriptor);
        return maiTopicSubscriptionsBatchCreateMutation.cachedRequest;
    }
}
