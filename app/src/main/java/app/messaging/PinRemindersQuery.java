/*
 * Builds the pin-reminders GraphQL request once from its parameter set and caches it. Any later
 * build call logs a soft error and returns the cached request instead of building a new one.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class PinRemindersQuery implements QueryBuilder {
    public GraphQlRequest cachedQuery;
    public final GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryBuilder
    public GraphQlRequest3 build() {
        GraphQlRequest graphQlRequest = this.cachedQuery;
        if (graphQlRequest != null) {
            Logger4.logSoftError("EbFetchPinRemindersResponse", "Incorrect usage of query builder. Query should only be built once.");
            return graphQlRequest;
        }
        // The response is parsed into PinRemindersResponseTree. The remaining arguments are fixed
        // request settings passed through unchanged.
        GraphQlRequestFactory graphQlRequestFactory = new GraphQlRequestFactory(PinRemindersResponseTree.class, "EbFetchPinReminders", null, StringTable11.getString(1654), null, -1128966687, 0, 370813217L, 370813217L, false, true);
        graphQlRequestFactory.setParamSet(this.paramSet);
        GraphQlRequest create = GraphQlRequest.create(graphQlRequestFactory);
        // Caching here is what makes a second build return the same request instead of a fresh
        // one.
        this.cachedQuery = create;
        return create;
    }
}
