/*
 * Holds the AiStudioFetchSceneBySection request after it is first built. On a miss getQuery builds
 * it from queryParams and a factory naming IntArrayHolder13; on a hit it returns the stored
 * request.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiStudioFetchSceneBySectionQueryProvider implements QueryProvider {
    /**
     * This field is public and non-final, so resetting it to null makes the next getQuery build a
     * new request.
     */
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiStudioFetchSceneBySectionResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder13.class, "AiStudioFetchSceneBySection", null, "genai-intents-android", null, -556969716, 0, 570360392, 570360392, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
