/*
 * Builds the FetchPLogConfigsQuery request once. MessagingUtils.buildQuery combines queryParams
 * with a factory for IntArrayBlock042, and the result stays cached for later getQuery calls.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class FetchPLogConfigsQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("FetchPLogConfigsQueryResponse");
            return cached;
        }
        // The fourth factory argument is looked up from StringTable13 by index, not written as a
        // literal.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayBlock042.class, "FetchPLogConfigsQuery", null, StringTable13.getStringByIndex(211), null, -1389213267, 0, 1051407172L, 1051407172L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
