/*
 * A retry handler whose shouldHandleException returns false for every throwable, so it never
 * reports an exception as handled.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class NonRetryingHandler extends RetryHandlerBase {
    @Override
    public boolean shouldHandleException(Throwable e) {
        return false;
    }

    public NonRetryingHandler(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
