/*
 * Creates the request for the UpdateMEmuSelfie operation on first use and caches it per instance.
 * Both accessors return the cached request through buildQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class UpdateMemuSelfie implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(UpdateMemuSelfie updateMemuSelfie) {
        GraphQlRequest graphQlRequest = updateMemuSelfie.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("UpdateMEmuSelfieResponse");
            return graphQlRequest;
        }
        // Uses the "genai-imagine-android" label with null third and fourth arguments and a 0
        // flag. The response class is UpdateMemuSelfieResponse.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(UpdateMemuSelfieResponse.class, "UpdateMEmuSelfie", null, null, "genai-imagine-android", -1888076133, 0, 2666816799L, 2666816799L, false, true);
        updateMemuSelfie.cachedRequest = ThreadViewHelper.buildQueryResult(updateMemuSelfie.queryParams, graphQlRequestDescriptor);
        return updateMemuSelfie.cachedRequest;
    }
}
