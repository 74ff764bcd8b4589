/*
 * Provides the ArEffectsFlmCapabilityQuery request. The first getQuery builds it from queryParams
 * through MessagingUtils.buildQuery and stores it in cachedResponse, and later calls reuse it.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class ArEffectsFlmCapabilityQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("ArEffectsFlmCapabilityQueryResponse");
            return cached;
        }
        // Unlike the genai queries, this factory uses the "ardelivery-android" string, with
        // IntArrayHolder77 as its model class.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder77.class, "ArEffectsFlmCapabilityQuery", null, "ardelivery-android", null, 1850377239, 0, 2696014042L, 2696014042L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
