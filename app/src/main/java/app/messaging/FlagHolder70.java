/*
 * A MetricTracker built from a MetricRef that also carries a running flag and a FeedProcessor,
 * which callers assign after construction.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder70 extends MetricTracker {
    /**
     * No initializer, so this stays null until a caller assigns it.
     */
    public AtomicBoolean isRunning;
    public FeedProcessor processor;
    /**
     * TransformHolder's no-argument constructor uses this shared instance.
     */
    public static final CompletionHoldChecker defaultConfig = new CompletionHoldChecker(0);

    public FlagHolder70(MetricRef ref) {
        super(ref);
    }
}
