package app.messaging;

/**
 * The one stack trace that stackless cancellations report, so constructing them walks no stack.
 */
public final class StacklessTraceFirst {
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    private StacklessTraceFirst() {
    }
}
