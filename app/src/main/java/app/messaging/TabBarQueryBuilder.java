/*
 * Builds the GraphQL request for TabBarQuery once and hands out that same request from both
 * toRequest and toRequestHandle.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class TabBarQueryBuilder implements GraphQlQueryBuilder {
    public final GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
    public GraphQlRequest cachedQuery;

    @Override
    public GraphQlRequest3 toRequest() {
        return buildQuery();
    }

    @Override
    public GraphQlRequest3 toRequestHandle() {
        return buildQuery();
    }

    private final GraphQlRequest buildQuery() {
        GraphQlRequest request = this.cachedQuery;
        // A second build, even through the other method, logs a warning and returns the cached
        // request, so parameters set afterwards are not applied.
        if (request != null) {
            Logger4.logWarning("GenAISearchPSIUpdateClientNotReadyResponse", "Incorrect usage of query builder. Query should only be built once.");
            return request;
        }
        GraphQlRequestDescriptor descriptor = new GraphQlRequestDescriptor(TabBarQuery.class, "GenAISearchPSIUpdateClientNotReady", null, null, "genai-intents-android", 230216274, 0, 3454606988L, 3454606988L, false, true);
        // Params are attached before the request is built and cached.
        descriptor.setParams(this.queryParams);
        request = new GraphQlRequest(descriptor);
        this.cachedQuery = request;
        return request;
    }
}
