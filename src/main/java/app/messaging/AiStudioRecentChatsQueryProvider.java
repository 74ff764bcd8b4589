/*
 * Returns the AiStudioRecentChatsQuery request. The first call builds it through
 * MessagingUtils.buildQuery and caches it in cachedResponse, and repeat calls skip the build.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioRecentChatsQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiStudioRecentChatsQueryResponse");
            return cached;
        }
        // The factory names IntArrayHolder35 as its model class, AiStudioRecentChatsQuery as the
        // operation and "genai-intents-android" as the fourth argument.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder35.class, "AiStudioRecentChatsQuery", null, "genai-intents-android", null, -2130940781, 0, 1957486676, 1957486676, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
