/*
 * Immutable pairing of the FillLogger and the EventExecutor passed to its constructor.
 */
package app.messaging;

public final class LoggerExecutorPair {
    public final FillLogger logger;
    public final EventExecutor executor;

    public LoggerExecutorPair(FillLogger logger, EventExecutor executor) {
        this.logger = logger;
        this.executor = executor;
    }
}
