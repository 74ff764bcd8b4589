/*
 * Builds and caches the request for the MAITopicSubscriptionsEditMutation operation. Control
 * passes from getOperation or getRequestHandle into buildQuery, which returns the cached request
 * if present and otherwise builds, stores and returns a new one.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MaiTopicSubscriptionsEditMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(MaiTopicSubscriptionsEditMutation maiTopicSubscriptionsEditMutation) {
        GraphQlRequest graphQlRequest = maiTopicSubscriptionsEditMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MAITopicSubscriptionsEditMutationResponse");
            return graphQlRequest;
        }
        // The response class is MaiTopicSubscriptionsEditMutationResponse and the label is
        // "genai-intents-android". The two long arguments are the same value, 404436223L.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MaiTopicSubscriptionsEditMutationResponse.class, "MAITopicSubscriptionsEditMutation", null, null, "genai-intents-android", -903094299, 0, 404436223L, 404436223L, false, true);
        maiTopicSubscriptionsEditMutation.cachedRequest = ThreadViewHelper.buildQueryResult(maiTopicSubscriptionsEditMutation.queryParams, graphQlRequestDescriptor);
        return maiTopicSubscriptionsEditMutation.cachedRequest;
    }
}
