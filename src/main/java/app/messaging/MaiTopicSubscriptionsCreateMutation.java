/*
 * Lazily builds the request for the MAITopicSubscriptionsCreateMutation operation and caches it in
 * cachedRequest. Both accessors share the cache through buildQuery, so a second call returns the
 * first call's request instead of rebuilding it.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MaiTopicSubscriptionsCreateMutation implements GraphQlRequestProvider {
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
     * Reads and may write the instance's cachedRequest; a null argument throws
     * NullPointerException. Because there is no rebuild once the field is set, queryParams must be
     * complete before the first call.
     */
    public static GraphQlRequest buildQuery(MaiTopicSubscriptionsCreateMutation maiTopicSubscriptionsCreateMutation) {
        GraphQlRequest graphQlRequest = maiTopicSubscriptionsCreateMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MAITopicSubscriptionsCreateMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MaiTopicSubscriptionsCreateMutationResponse.class, "MAITopicSubscriptionsCreateMutation", null, null, "genai-intents-android", 1196636683, 0, 2574248405L, 2574248405L, false, true);
        maiTopicSubscriptionsCreateMutation.cachedRequest = ThreadViewHelper.buildQueryResult(maiTopicSubscriptionsCreateMutation.queryParams, graphQlRequestDescriptor);
        return maiTopicSubscriptionsCreateMutation.cachedRequest;
    }
}
