/*
 * Supplies the AiStudioUGCHomeQuery request. It is built once from queryParams and a factory for
 * IntArrayHolder51 through MessagingUtils.buildQuery, then reused from cachedResponse.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioUgcHomeQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            // The response name keeps the "UGC" capitalisation of the operation name, not the
            // class name.
            MessagingUtils.checkQueryBuilt("AiStudioUGCHomeQueryResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder51.class, "AiStudioUGCHomeQuery", null, "genai-intents-android", null, -1770930194, 0, 3540860621L, 3540860621L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
