/*
 * A failure raised while dispatching a coroutine, carrying the exception that the dispatch threw.
 * CoroutineExceptionDispatcher unwraps it so that handlers see that cause.
 */
package app.messaging;

public final class DispatchFailure extends RuntimeException {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
