package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder extends MetricTracker {
    public AtomicBoolean isRunning;
    public FeedProcessor processor;
    /**
     * TransformHolder's no-argument constructor uses this shared instance.
     */
    public static final CompletionHoldChecker defaultConfig = new CompletionHoldChecker(0);

    public FlagHolder(MetricRef ref) {
        super(ref);
    }
}
