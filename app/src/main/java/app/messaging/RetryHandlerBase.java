package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the coroutine retry handlers: keeps the continuation and context it was made for, and
 * lets each subclass decide which exceptions it handles.
 */
public abstract class RetryHandlerBase {
    public final Continuation continuation;
    public final CoroutineContext context;

    public RetryHandlerBase(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    /**
     * True when this handler takes the exception on.
     */
    public abstract boolean shouldHandleException(Throwable e);
}
