/*
 * Lazily builds the request for the MfaCredentialMutation operation from queryParams and caches it
 * on the instance. Both accessors reuse that request via buildQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MfaCredentialMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(MfaCredentialMutation mfaCredentialMutation) {
        GraphQlRequest graphQlRequest = mfaCredentialMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("MfaCredentialMutationResponse");
            return graphQlRequest;
        }
        // The descriptor uses the "fbpay-android" label, "input" as the fourth argument and 32 as
        // the integer flag. 32 is a value no other provider here passes.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(MfaCredentialMutationResponse.class, "MfaCredentialMutation", null, "input", "fbpay-android", -429714099, 32, 3832202001L, 3832202001L, false, true);
        mfaCredentialMutation.cachedRequest = ThreadViewHelper.buildQueryResult(mfaCredentialMutation.queryParams, graphQlRequestDescriptor);
        return mfaCredentialMutation.cachedRequest;
    }
}
