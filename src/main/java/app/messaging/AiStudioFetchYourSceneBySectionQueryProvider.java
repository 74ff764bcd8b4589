/*
 * Provides the AiStudioFetchYourSceneBySection request, built once by MessagingUtils.buildQuery
 * from this provider's queryParams and a factory naming IntArrayHolder23, then returned from
 * cachedResponse.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioFetchYourSceneBySectionQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    /**
     * Created once per provider by ThreadViewHelper.newQueryParamSet, and handed to buildQuery on
     * the call that fills the cache.
     */
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiStudioFetchYourSceneBySectionResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder23.class, "AiStudioFetchYourSceneBySection", null, "genai-intents-android", null, -480602004, 0, 734730201, 734730201, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
