package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;

// Waits in a coroutine for the future of a request (a GraphQL query or mutation, a service call)
// under the names callers use: the coroutine of continuation is suspended until the future is done
// and resumed with its result; a failed future resumes it with the failure, a cancelled coroutine
// cancels the future. Each returns COROUTINE_SUSPENDED while the caller waits.
public abstract class RequestExecutor {

    public static Object await(ListenableFuture future, Continuation continuation) {
        return ListenableFutureKt.await(future, continuation);
    }
}
