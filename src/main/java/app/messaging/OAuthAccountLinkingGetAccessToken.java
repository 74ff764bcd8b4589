/*
 * Builds the request for the OAuthAccountLinkingGetAccessToken operation on first use and caches
 * it on the instance. Every accessor call routes through buildQuery, which returns the cached
 * request while cachedRequest is non-null.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class OAuthAccountLinkingGetAccessToken implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(OAuthAccountLinkingGetAccessToken oAuthAccountLinkingGetAccessToken) {
        GraphQlRequest graphQlRequest = oAuthAccountLinkingGetAccessToken.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("OAuthAccountLinkingGetAccessTokenResponse");
            return graphQlRequest;
        }
        // Uses the "fbpay-android" label with null third and fourth arguments and a 0 flag. The
        // response class is OAuthAccountLinkingGetAccessTokenResponse.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(OAuthAccountLinkingGetAccessTokenResponse.class, "OAuthAccountLinkingGetAccessToken", null, null, "fbpay-android", 1508016387, 0, 4178074732L, 4178074732L, false, true);
        oAuthAccountLinkingGetAccessToken.cachedRequest = ThreadViewHelper.buildQueryResult(oAuthAccountLinkingGetAccessToken.queryParams, graphQlRequestDescriptor);
        return oAuthAccountLinkingGetAccessToken.cachedRequest;
    }
}
