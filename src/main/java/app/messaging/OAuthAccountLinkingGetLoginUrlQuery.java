/*
 * Provides the request for the OAuthAccountLinkingGetLoginURLQuery operation, building it from
 * queryParams the first time and caching it per instance. getOperation and getRequestHandle both
 * return whatever buildQuery yields for this instance.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class OAuthAccountLinkingGetLoginUrlQuery implements GraphQlRequestProvider {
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

    public static GraphQlRequest buildQuery(OAuthAccountLinkingGetLoginUrlQuery oAuthAccountLinkingGetLoginUrlQuery) {
        GraphQlRequest graphQlRequest = oAuthAccountLinkingGetLoginUrlQuery.cachedRequest;
        if (graphQlRequest != null) {
            MessagingUtils.checkQueryBuilt("OAuthAccountLinkingGetLoginURLQueryResponse");
            return graphQlRequest;
        }
        // The operation and response strings spell "URL" in capitals while the class names use
        // "Url". Only the strings are passed to the descriptor and to checkQueryBuilt.
        GraphQlRequestDescriptor graphQlRequestDescriptor = new GraphQlRequestDescriptor(OAuthAccountLinkingGetLoginUrlQueryResponse.class, "OAuthAccountLinkingGetLoginURLQuery", null, null, "fbpay-android", -2061991575, 0, 3015089459L, 3015089459L, false, true);
        oAuthAccountLinkingGetLoginUrlQuery.cachedRequest = ThreadViewHelper.buildQueryResult(oAuthAccountLinkingGetLoginUrlQuery.queryParams, graphQlRequestDescriptor);
        return oAuthAccountLinkingGetLoginUrlQuery.cachedRequest;
    }
}
