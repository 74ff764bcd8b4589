/*
 * Builds the entrypoint batch GraphQL request once from its parameter set and caches it; any later
 * build call logs a misuse warning and returns the cached request unchanged.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class EntrypointBatchQueryBuilder implements QueryBuilder {
    public final GraphQlQueryParamSet params = new GraphQlQueryParamSet();
    public GraphQlRequest request;

    @Override
    public GraphQlRequest3 build() {
        GraphQlRequest builtRequest = this.request;
        if (builtRequest != null) {
            Logger4.warn("MetaSubsEntrypointExperienceBatchQueryResponse", "Incorrect usage of query builder. Query should only be built once.");
            return builtRequest;
        }
        GraphQlRequestFactory requestSpec = new GraphQlRequestFactory(EntrypointBatchQueryResponse.class, "MetaSubsEntrypointExperienceBatchQuery", null, "subs-android", null, -468979306, 0, 2357823137L, 2357823137L, false, true);
        // Parameters must be put on params before the first build, because later calls never
        // rebuild.
        requestSpec.setParams(this.params);
        return this.request = GraphQlRequest.create(requestSpec);
    }
}
