/*
 * Builds and caches the AiStudioYourAisQuery request. The first getQuery calls
 * MessagingUtils.buildQuery with queryParams and a factory for IntArrayHolder56, and every later
 * call returns that result.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioYourAisQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiStudioYourAisQueryResponse");
            return cached;
        }
        // Only a cache miss reaches this line; the factory carries the operation name and the
        // "genai-intents-android" string.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder56.class, "AiStudioYourAisQuery", null, "genai-intents-android", null, -100201390, 0, 2471626306L, 2471626306L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
