/*
 * Submits GraphQL requests to a GraphQlExecutor and exposes the outcome as a SettableFuture or a
 * QueryFlow. The future path links a callback holding the future, a listener that forwards results
 * to it, and a future listener that keeps the executor's Cancellable3 handle.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public abstract class GraphQlFutureHelper {

  @NeverInline
  public static SettableFuture fetchWithParams(GraphQlQueryParamSet params,
                                               GraphQLQueryBase query,
                                               ExecutorContext context) {
    // The query is changed in place, so the param set must be assigned before the request is built
    // from it.
    query.paramSet = params;
    GraphQlRequest request = GraphQlRequest.create(query);
    GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.getFromContext(context, 65630);
    SettableFuture future = submit(executor, request);
    return future;
  }

  public static SettableFuture submit(GraphQlExecutor executor, GraphQlRequest3 request) {
    return submitWithExecutor(executor, request, DirectExecutor.INSTANCE);
  }

  public static SettableFuture submitWithExecutor(GraphQlExecutor executor, GraphQlRequest3 request, Executor callbackExecutor) {
    Preconditions2.checkNotNullParameter(request, 1);
    Preconditions2.checkNotNullParameter(callbackExecutor, 2);

    SettableFuture future = SettableFuture.create();

    SettableFutureCallback2 futureCallback = new SettableFutureCallback2(future);
    ResultCompletionListener2 listener = new ResultCompletionListener2(futureCallback);
    // The executor gets both the adapted callback and the listener; per ResultCompletionListener2,
    // only final responses or those without metadata reach the callback.
    Cancellable3 cancellable = executor.execute(new CallbackAdapter(futureCallback), listener, request, callbackExecutor);

    CancellationListener cancellationListener = new CancellationListener(cancellable);
    // Guava runs future listeners once the future is done, including by cancel, so this listener
    // runs whenever the caller cancels the returned future.
    future.addListener(cancellationListener, DirectExecutor.INSTANCE);

    return future;
  }

  public static QueryFlow submitCoroutine(GraphQlExecutor executor, GraphQlRequest3 request, Executor executorParam) {
    Preconditions2.checkArgumentNotNull(executorParam);
    // The two coroutine variants differ only in the last argument to GraphQlFlowBlock, 0 here and
    // 1 in submitCoroutineIo.
    return QueryFlows.create(new GraphQlFlowBlock(executor, request, executorParam, null, 0));
  }

  public static QueryFlow submitCoroutineIo(GraphQlExecutor executor, GraphQlRequest3 request, Executor executorParam) {
    Preconditions2.checkArgumentNotNull(executorParam);
    return QueryFlows.create(new GraphQlFlowBlock(executor, request, executorParam, null, 1));
  }

  public static void submitIgnoringResult(GraphQlExecutor executor, GraphQlRequest3 request) {
    submitWithExecutor(executor, request, DirectExecutor.INSTANCE);
  }
}
