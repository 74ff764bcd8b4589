/*
 * Supplies the AiStudioContinueChattingQuery request. The first getQuery builds it from
 * queryParams through MessagingUtils.buildQuery and stores it in cachedResponse, and every later
 * call returns that stored object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioContinueChattingQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiStudioContinueChattingQueryResponse");
            return cached;
        }
        // Reached only while cachedResponse is null; the factory ties
        // AiStudioContinueChattingQueryModel to the operation name and the "genai-intents-android"
        // string.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(AiStudioContinueChattingQueryModel.class, "AiStudioContinueChattingQuery", null, "genai-intents-android", null, -2091529918, 0, 1009137236, 1009137236, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
