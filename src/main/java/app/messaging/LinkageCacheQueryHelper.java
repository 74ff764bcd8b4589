/*
 * Runs the two GraphQL queries behind the linkage cache (FETA info and linked accounts) and
 * delivers their mapped results to a callback. Both follow the same path: build the query, mark
 * the request uncached, submit it, map the raw result on a located executor, then register the
 * mapped future with the task queue under a fixed key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public abstract class LinkageCacheQueryHelper {
    public static final void fetchFetaInfo(FbUserSession session, ResultCallback9 callback) {
        ColorSchemeProvider2 taskQueue = new ColorSchemeProvider2(49165);
        // This one executor runs both the result mapping and the callback delivery.
        ComponentLocator executor = new ComponentLocator(16446);

        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
        GraphQLQueryBase queryBase = new GraphQLQueryBase(
                FetaInfoQueryModel.class,
                "FxFbFetaInfoQuery",
                null,
                "fbandroid",
                FetaInfoFunction.INSTANCE,
                1691642050,
                0,
                2816690537L, 2816690537L,
                false, true
        );
        queryBase.params = params;

        GraphQlRequest request = GraphQlRequest.of(queryBase);
        request.setMaxCacheAge(0L);
        request.setCacheable(false);

        GraphQlExecutor graphQl = (GraphQlExecutor) ServiceLocator4.getService(session, 65630);
        SettableFuture graphqlFuture = GraphQlFutureHelper.submitWithExecutor(
                graphQl, request, DirectExecutor.INSTANCE);

        ListenableFuture result = FutureResultWrapper.transform(
                FetaStatusFunction.INSTANCE, graphqlFuture, (Executor) executor.get());

        ((TaskQueueManager) taskQueue.get()).submitWithExecutor(
                callback, result, "FxFbLinkageCacheGraphQlHelper_FetaInfoQuery", (Executor) executor.get());
    }

    public static final void fetchLinkedAccounts(FbUserSession session, ResultCallback9 callback) {
        Preconditions2.checkNotNull(session, 0);
        ColorSchemeProvider2 taskQueue = new ColorSchemeProvider2(49165);
        ComponentLocator executor = new ComponentLocator(16446);

        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
        // Unlike the FETA query, this query sends a caller_name parameter.
        params.putString("caller_name", "fx_product_foundation_client_FXOnline_client_cache");
        GraphQLQueryBase queryBase = new GraphQLQueryBase(
                FetaLinkageQueryModel.class,
                "FxFbLinkageCacheQuery",
                null,
                "fbandroid",
                LinkedAccountsFunction.INSTANCE,
                1147745866,
                0,
                1344016527L, 1344016527L,
                false, true
        );
        queryBase.params = params;

        GraphQlRequest request = GraphQlRequest.of(queryBase);
        request.setMaxCacheAge(0L);
        request.setCacheable(false);

        GraphQlExecutor graphQl = (GraphQlExecutor) ServiceLocator4.getService(session, 65630);
        SettableFuture graphqlFuture = GraphQlFutureHelper.submitWithExecutor(
                graphQl, request, DirectExecutor.INSTANCE);

        ListenableFuture result = FutureResultWrapper.transform(
                LinkedAccountsMapper.INSTANCE, graphqlFuture, (Executor) executor.get());

        ((TaskQueueManager) taskQueue.get()).submitWithExecutor(
                callback, result, "FxFbLinkageCacheGraphQlHelper_LinkedAccountsQuery", (Executor) executor.get());
    }
}
