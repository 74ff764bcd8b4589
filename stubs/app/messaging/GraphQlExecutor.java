/*
 * Stand-in for the GraphQL runtime's query executor (the session service with id 65630), which
 * can't be had: callers hold it in fields, hand it on and ask it to run GraphQlRequests. There is
 * no network or GraphQL service behind it: each request that is run fails, on the executor the
 * caller gave, with an IOException that names the query, unless the caller cancels it first.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

public class GraphQlExecutor {

    /** Runs a query; results go to onResult, a failure to onFailure, both on callbackExecutor. */
    public Cancellable3 execute(ErrorListener3 onFailure, ResponseHandler4 onResult, GraphQlRequest3 request,
            Executor callbackExecutor) {
        final PendingRequest pending = new PendingRequest();
        final String name = String.valueOf(request);
        callbackExecutor.execute(() -> {
            if (!pending.cancelled) {
                onFailure.onFailure(new IOException("No GraphQL service to run " + name));
            }
        });
        return pending;
    }

    /** Runs a mutation; it is delivered as a query is. */
    public Cancellable3 mutate(ErrorListener3 onFailure, ResponseHandler4 onResult, GraphQlRequest3 request,
            Executor callbackExecutor) {
        return execute(onFailure, onResult, request, callbackExecutor);
    }

    /**
     * Runs request on executor (the session's GraphQlExecutor, as the service locator hands it
     * out); the future gets the result or the failure, and cancelling it cancels the request.
     */
    public static SettableFuture<ArchiveGridResult> execute(Object executor, GraphQlRequest3 request) {
        SettableFuture<ArchiveGridResult> future = SettableFuture.create();
        Cancellable3 running = ((GraphQlExecutor) executor).execute(future::setException, future::set, request,
                DirectExecutor.INSTANCE);
        future.addListener(() -> {
            if (future.isCancelled()) {
                running.cancel();
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }

    private static final class PendingRequest implements Cancellable3 {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
