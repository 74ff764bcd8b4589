/*
 * Creates the request for the MAITopicSubscriptionsDeleteMutation operation on first use, from
 * queryParams and a fixed descriptor, and stores it on the instance. Later calls from either
 * accessor return the stored request while cachedRequest stays non-null.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MaiTopicSubscriptionsDeleteMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(MaiTopicSubscriptionsDeleteMutation maiTopicSubscriptionsDeleteMutation) {
        GraphQlRequest graphQlRequest = maiTopicSubscriptionsDeleteMutation.cachedRequest;
        // checkQueryBuilt runs only on this cached path, with
        // "MAITopicSubscriptionsDeleteMutationResponse". The first call goes straight to building
        // and does not call it.
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MAITopicSubscriptionsDeleteMutationResponse");
            return graphQlRequest;
        }
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MaiTopicSubscriptionsDeleteMutationResponse.class, "MAITopicSubscriptionsDeleteMutation", null, null, "genai-intents-android", -2122688643, 0, 3232770557L, 3232770557L, false, true);
        maiTopicSubscriptionsDeleteMutation.cachedRequest = ThreadViewHelper.buildQueryResult(maiTopicSubscriptionsDeleteMutation.queryParams, graphQlRequestDescriptor);
        return maiTopicSubscriptionsDeleteMutation.cachedRequest;
    }
}
