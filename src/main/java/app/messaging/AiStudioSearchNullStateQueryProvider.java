/*
 * Builds the AiStudioSearchNullStateQuery request on the first getQuery and caches it. The build
 * combines queryParams with a factory for IntArrayHolder40, and later calls return the cached
 * request.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioSearchNullStateQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            // A cache hit reports the response name to MessagingUtils.checkQueryBuilt and then
            // returns without building.
            MessagingUtils.checkQueryBuilt("AiStudioSearchNullStateQueryResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder40.class, "AiStudioSearchNullStateQuery", null, "genai-intents-android", null, 376438045, 0, 3892943397L, 3892943397L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
