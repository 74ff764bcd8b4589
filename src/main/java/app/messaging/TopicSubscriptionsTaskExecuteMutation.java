/*
 * Builds the request for the TopicSubscriptionsTaskExecuteMutation operation once and caches it on
 * the instance. Either accessor reaches buildQuery, which returns the cached request while present
 * and otherwise builds one from queryParams.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class TopicSubscriptionsTaskExecuteMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(TopicSubscriptionsTaskExecuteMutation topicSubscriptionsTaskExecuteMutation) {
        GraphQlRequest graphQlRequest = topicSubscriptionsTaskExecuteMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("TopicSubscriptionsTaskExecuteMutationResponse");
            return graphQlRequest;
        }
        // Unlike the MAI topic-subscription operations, this operation name has no "MAI" prefix,
        // but it shares their "genai-intents-android" label. The arguments are null, null and 0.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(TopicSubscriptionsTaskExecuteMutationResponse.class, "TopicSubscriptionsTaskExecuteMutation", null, null, "genai-intents-android", -1969116533, 0, 1169326087L, 1169326087L, false, true);
        topicSubscriptionsTaskExecuteMutation.cachedRequest = ThreadViewHelper.buildQueryResult(topicSubscriptionsTaskExecuteMutation.queryParams, graphQlRequestDescriptor);
        return topicSubscriptionsTaskExecuteMutation.cachedRequest;
    }
}
