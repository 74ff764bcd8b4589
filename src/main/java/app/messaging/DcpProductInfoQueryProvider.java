/*
 * Builds the DCPProductInfoQuery request once and reuses it. The first getQuery runs
 * MessagingUtils.buildQuery on queryParams and a factory for IntArrayHolder118, and later calls
 * return cachedResponse.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class DcpProductInfoQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("DCPProductInfoQueryResponse");
            return cached;
        }
        // The factory carries the "iap-android" string and no config; it is made only on a cache
        // miss.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder118.class, "DCPProductInfoQuery", null, "iap-android", null, 205525239, 0, 1805199344L, 1805199344L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
