/*
 * Lazily builds the request for the VPMServerLoginFinishMutation operation and caches it on the
 * instance. getOperation and getRequestHandle both route through buildQuery, which builds only
 * while cachedRequest is null.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class VpmServerLoginFinishMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(VpmServerLoginFinishMutation vpmServerLoginFinishMutation) {
        GraphQlRequest graphQlRequest = vpmServerLoginFinishMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("VPMServerLoginFinishMutationResponse");
            return graphQlRequest;
        }
        // Matches the login-begin descriptor in label, in "input" as the fourth argument and in
        // the 384 flag. It differs only in the response class, the operation name and the numeric
        // identifiers.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(VpmServerLoginFinishMutationResponse.class, "VPMServerLoginFinishMutation", null, "input", "encrypted-backups-android", 848683478, 384, 2300201028L, 2300201028L, false, true);
        vpmServerLoginFinishMutation.cachedRequest = ThreadViewHelper.buildQueryResult(vpmServerLoginFinishMutation.queryParams, graphQlRequestDescriptor);
        return vpmServerLoginFinishMutation.cachedRequest;
    }
}
