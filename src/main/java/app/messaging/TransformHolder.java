package app.messaging;

import kotlin.jvm.functions.Function1;

public final class TransformHolder extends MetricTracker {
    public Function1 dispatcher;

    /**
     * Binds to the global ref and builds the dispatcher from FlagHolder70's shared default config.
     */
    public TransformHolder() {
        super(MetricRef.GLOBAL);

        CompletionHoldChecker defaultInstance = FlagHolder70.defaultConfig;
        ReceiverDispatcher dispatcher = new ReceiverDispatcher(defaultInstance, 25);
        this.dispatcher = dispatcher;
    }
    
    /**
     * This constructor leaves dispatcher null.
     */
    public TransformHolder(MetricRef ref) {
        super(ref);
    }
}
