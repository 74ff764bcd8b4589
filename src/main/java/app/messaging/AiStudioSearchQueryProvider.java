/*
 * Caches the AiStudioSearchQuery request. getQuery builds it once with MessagingUtils.buildQuery
 * from queryParams and a factory for IntArrayHolder46, stores it, and returns the stored copy on
 * each later call.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioSearchQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiStudioSearchQueryResponse");
            return cached;
        }
        // This line runs only when cachedResponse is null; the fifth factory argument is null,
        // with no query config.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder46.class, "AiStudioSearchQuery", null, "genai-intents-android", null, -760708471, 0, 1240482951, 1240482951, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
