/*
 * Returns the CapabilityLatestVersionQuery request, built once from queryParams and a factory for
 * IntArrayHolder95 through MessagingUtils.buildQuery, and then served from cachedResponse.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class CapabilityLatestVersionQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("CapabilityLatestVersionQueryResponse");
            return cached;
        }
        // The factory uses the "ardelivery-android" string; it is created only when nothing is
        // cached yet.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder95.class, "CapabilityLatestVersionQuery", null, "ardelivery-android", null, 2104207096, 0, 2125899053L, 2125899053L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
