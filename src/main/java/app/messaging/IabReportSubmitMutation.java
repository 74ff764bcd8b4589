/*
 * Builds the request for the IABReportSubmitMutation operation on first use and caches it per
 * instance. Both accessors delegate to buildQuery, which reuses the cached request while it is
 * non-null.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class IabReportSubmitMutation implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(IabReportSubmitMutation iabReportSubmitMutation) {
        GraphQlRequest graphQlRequest = iabReportSubmitMutation.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("IABReportSubmitMutationResponse");
            return graphQlRequest;
        }
        // The label here comes from StringTable.getString(1668) rather than a literal. The fourth
        // argument is "input" instead of null, and the integer before the longs is 384.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(IabReportSubmitMutationResponse.class, "IABReportSubmitMutation", null, "input", StringTable.getString(1668), 929823206, 384, 3394582326L, 3394582326L, false, true);
        iabReportSubmitMutation.cachedRequest = ThreadViewHelper.buildQueryResult(iabReportSubmitMutation.queryParams, graphQlRequestDescriptor);
        return iabReportSubmitMutation.cachedRequest;
    }
}
