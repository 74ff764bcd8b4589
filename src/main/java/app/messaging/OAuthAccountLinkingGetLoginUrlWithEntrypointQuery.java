/*
 * Lazily builds the request for the OAuthAccountLinkingGetLoginURLWithEntrypointQuery operation
 * and stores it in cachedRequest. Both interface methods go through buildQuery, which builds from
 * queryParams only while the cache is empty.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class OAuthAccountLinkingGetLoginUrlWithEntrypointQuery implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(OAuthAccountLinkingGetLoginUrlWithEntrypointQuery oAuthAccountLinkingGetLoginUrlWithEntrypointQuery) {
        GraphQlRequest graphQlRequest = oAuthAccountLinkingGetLoginUrlWithEntrypointQuery.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("OAuthAccountLinkingGetLoginURLWithEntrypointQueryResponse");
            return graphQlRequest;
        }
        // Same label, null arguments and zero flag as the plain login-URL query. Only the response
        // class, the operation name and the numeric identifiers differ.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(OAuthAccountLinkingGetLoginUrlWithEntrypointQueryResponse.class, "OAuthAccountLinkingGetLoginURLWithEntrypointQuery", null, null, "fbpay-android", -219487704, 0, 733764829L, 733764829L, false, true);
        oAuthAccountLinkingGetLoginUrlWithEntrypointQuery.cachedRequest = ThreadViewHelper.buildQueryResult(oAuthAccountLinkingGetLoginUrlWithEntrypointQuery.queryParams, graphQlRequestDescriptor);
        return oAuthAccountLinkingGetLoginUrlWithEntrypointQuery.cachedRequest;
    }
}
