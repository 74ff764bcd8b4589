/*
 * Lazily builds and caches the AiStudioFetchAisBySection request. The first getQuery builds it
 * with MessagingUtils.buildQuery from queryParams and a fresh factory, and later calls hand back
 * the cached instance.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioFetchAisBySectionQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            // A non-null cachedResponse short-circuits the method: the response name goes to
            // MessagingUtils.checkQueryBuilt and no factory is created.
            MessagingUtils.checkQueryBuilt("AiStudioFetchAisBySectionResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder2.class, "AiStudioFetchAisBySection", null, "genai-intents-android", null, -1848852588, 0, 2461388585L, 2461388585L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
