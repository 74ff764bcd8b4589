/*
 * Runs a GraphQL query for the session's reachability settings and returns a future of the mapped
 * result rather than the raw response.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Fetches reachability settings from GraphQL.
 */
public final class ReachabilitySettingsFetcher {
    public final ServiceLocator7 provider;

    public ReachabilitySettingsFetcher() {
        this.provider = RectFactory.executorRef();
    }

    public final MappedFuture fetchReachabilitySettings(FbUserSession session) {
        NullChecks.requireNonNullParam(session, 1);

        // No parameters are added to this set before the query is sent.
        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet()();

        Class<ReachabilitySettingsResponse> responseClass = ReachabilitySettingsResponse.class;
        ReachabilitySettingsParser mapper = ReachabilitySettingsParser.INSTANCE;
        SettableFuture rawFuture = GraphQlFutureHelper.fetchWithParams(
                params,
                new GraphQlQuery(
                        responseClass, "ReachabilitySettingsQuery",
                        null, "fbandroid", mapper,
                        920995225, 0, 3148486396L, 3148486396L,
                        false, true),
                session);

        // The raw future is transformed by a ResultMapper bound to this fetcher, on the executor
        // obtained at construction; callers see only the transformed future.
        ResultMapper transform = new ResultMapper(this, 24);

        return CallModelFactory.transform(provider, transform, rawFuture);
    }
}
