/*
 * Transform step that turns an input into a ListenableFuture by applying an AsyncFutureFunction to
 * it. The future that comes back is then passed to setFuture as this wrapper's result.
 */
package app.messaging;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncTransformFuture extends FutureResultWrapper {
    public static final String __redex_internal_original_name = "AbstractTransformFuture$AsyncTransformFuture";

    @Override // app.messaging.FutureResultWrapper
    public final Object transform(Object function, Object input) throws IOException, InterruptedException, ExecutionException {
        // The function argument must be an AsyncFutureFunction; any other type fails here with
        // ClassCastException.
        AsyncFutureFunction asyncFunction = (AsyncFutureFunction) function;
        ListenableFuture apply = asyncFunction.apply(input);
        // A null future is rejected here: Guava's checkNotNull throws NullPointerException, with a
        // formatted message that names the function.
        if (apply == null) {
            Preconditions.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
            throw ExceptionFactory.createAndThrow();
        }
        return apply;
    }

    @Override // app.messaging.FutureResultWrapper
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
