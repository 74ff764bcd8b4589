/*
 * Builds and caches the request for the VPMServerLoginBeginMutation operation from queryParams.
 * Both accessors share the cached request through buildQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class VpmServerLoginBeginMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(VpmServerLoginBeginMutation vpmServerLoginBeginMutation) {
        GraphQlRequest graphQlRequest = vpmServerLoginBeginMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("VPMServerLoginBeginMutationResponse");
            return graphQlRequest;
        }
        // Like the sender-backup upload and login-finish descriptors, this one passes "input" as
        // the fourth argument and 384 as the flag, under the "encrypted-backups-android" label.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(VpmServerLoginBeginMutationResponse.class, "VPMServerLoginBeginMutation", null, "input", "encrypted-backups-android", 1495487714, 384, 3806641851L, 3806641851L, false, true);
        vpmServerLoginBeginMutation.cachedRequest = ThreadViewHelper.buildQueryResult(vpmServerLoginBeginMutation.queryParams, graphQlRequestDescriptor);
        return vpmServerLoginBeginMutation.cachedRequest;
    }
}
