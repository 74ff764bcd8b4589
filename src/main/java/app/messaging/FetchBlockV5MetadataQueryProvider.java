/*
 * Caches the FetchBlockV5MetadataQuery request. The first getQuery builds it with
 * MessagingUtils.buildQuery from queryParams and a factory for IntArrayBlock037, and every later
 * call returns the stored request.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class FetchBlockV5MetadataQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("FetchBlockV5MetadataQueryResponse");
            return cached;
        }
        // The factory is built with the "ardelivery-android" string and no config; it is created
        // only on a miss.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayBlock037.class, "FetchBlockV5MetadataQuery", null, "ardelivery-android", null, 686199007, 0, 2701266251L, 2701266251L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
