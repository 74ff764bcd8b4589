package app.messaging;

/**
 * Wraps one ExecutorProxy in a final field that the constructor sets.
 */
public final class ExecutorProxyHolder {
    public final ExecutorProxy proxy;

    public ExecutorProxyHolder(final ExecutorProxy executorProxy) {
        this.proxy = executorProxy;
    }
}
