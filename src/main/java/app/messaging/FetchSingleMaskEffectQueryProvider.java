/*
 * Returns the FetchSingleMaskEffectQuery request. The first call builds it through
 * MessagingUtils.buildQuery from queryParams and a factory for FetchSingleMaskEffectQueryModel,
 * stores it in cachedResponse, and reuses it afterwards.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class FetchSingleMaskEffectQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("FetchSingleMaskEffectQueryResponse");
            return cached;
        }
        // The factory uses the "ardelivery-android" string and passes no config; it is created
        // only while nothing is cached.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(FetchSingleMaskEffectQueryModel.class, "FetchSingleMaskEffectQuery", null, "ardelivery-android", null, 882327195, 0, 1989869809, 1989869809, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
