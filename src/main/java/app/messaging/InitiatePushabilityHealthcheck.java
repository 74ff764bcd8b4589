/*
 * Builds, once per instance, the request for the InitiatePushabilityHealthcheck operation from
 * queryParams and a fixed descriptor. getOperation and getRequestHandle both funnel through
 * buildQuery, so they share one cached request.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class InitiatePushabilityHealthcheck implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(InitiatePushabilityHealthcheck initiatePushabilityHealthcheck) {
        GraphQlRequest graphQlRequest = initiatePushabilityHealthcheck.cachedRequest;
        // When a request is already cached, checkQueryBuilt is called with
        // "InitiatePushabilityHealthcheckResponse" before returning it. The descriptor and
        // buildQueryResult are not touched on this path.
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("InitiatePushabilityHealthcheckResponse");
            return graphQlRequest;
        }
        // The label here is "pushsdk-android-subconfig", and the response class is
        // InitiatePushabilityHealthcheckResponse.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(InitiatePushabilityHealthcheckResponse.class, "InitiatePushabilityHealthcheck", null, null, "pushsdk-android-subconfig", -1712263689, 0, 755408692L, 755408692L, false, true);
        initiatePushabilityHealthcheck.cachedRequest = ThreadViewHelper.buildQueryResult(initiatePushabilityHealthcheck.queryParams, graphQlRequestDescriptor);
        return initiatePushabilityHealthcheck.cachedRequest;
    }
}
