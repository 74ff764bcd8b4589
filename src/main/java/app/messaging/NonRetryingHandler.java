package app.messaging;

public final class NonRetryingHandler extends RetryHandlerBase {
    /**
     * Always false, so this handler never accepts any exception.
     */
    @Override
    public boolean shouldHandleException(Throwable e) {
        return false;
    }

    public NonRetryingHandler(Continuation2 continuation, CoroutineContext2 context) {
        super(continuation, context);
    }
}
