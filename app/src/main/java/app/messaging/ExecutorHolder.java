package app.messaging;

import java.util.concurrent.Executor;

/**
 * Holds the injected provider of the executor used for mailbox result futures.
 */
public final class ExecutorHolder {
    public final LazyProvider4 executorProvider = ProviderFactory2.getProvider(16441);

    /** The executor behind the same id, looked up now. */
    public static Executor getExecutor() {
        return ComponentLocator.get(16441);
    }
}
