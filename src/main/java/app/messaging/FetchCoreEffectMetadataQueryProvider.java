/*
 * Supplies the FetchCoreEffectMetadataQuery request, built on the first getQuery from queryParams
 * and a factory for IntArrayBlock038 through MessagingUtils.buildQuery, and then reused from
 * cachedResponse.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class FetchCoreEffectMetadataQueryProvider implements QueryProvider {
    /**
     * Public and non-final; setting it back to null forces the next getQuery to build again.
     */
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("FetchCoreEffectMetadataQueryResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayBlock038.class, "FetchCoreEffectMetadataQuery", null, "ardelivery-android", null, 644389695, 0, 3437677486L, 3437677486L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
