/*
 * Builds the AiFeaturedCharactersQuery request once and then reuses it. The first getQuery passes
 * queryParams and a new factory to MessagingUtils.buildQuery and keeps the result in
 * cachedResponse, which later calls return.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiFeaturedCharactersQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AiFeaturedCharactersQueryResponse");
            return cached;
        }
        // Only a cache miss creates the factory, pairing AiFeaturedCharactersQueryModel with the
        // operation name and the "genai-intents-android" string.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(AiFeaturedCharactersQueryModel.class, "AiFeaturedCharactersQuery", null, "genai-intents-android", null, 1861055645, 0, 4273348422L, 4273348422L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
