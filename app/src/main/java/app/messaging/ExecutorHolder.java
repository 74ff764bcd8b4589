package app.messaging;

/**
 * Holds the injected provider of the executor used for mailbox result futures.
 */
public final class ExecutorHolder {
    public final LazyProvider4 executorProvider = ProviderFactory2.getProvider(16441);
}
