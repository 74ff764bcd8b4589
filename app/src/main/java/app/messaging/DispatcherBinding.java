package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Immutable pairing of a handler dispatcher with a pipeline, both stored as passed; the final
 * parameters only block reassignment inside the constructor.
 */
public final class DispatcherBinding {
    public final HandlerDispatcher2 dispatcher;
    public final Pipeline pipeline;

    @NeverInline
    public DispatcherBinding(final HandlerDispatcher2 dispatcher, final Pipeline pipeline) {
        this.dispatcher = dispatcher;
        this.pipeline = pipeline;
    }
}
