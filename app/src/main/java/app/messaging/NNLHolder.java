package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Pair of a provider and a non-null executor.
 */
public final class NNLHolder {
    public final Provider4 provider;
    public final ListeningExecutorService executor;

    /**
     * Constructs the holder with a provider for ID 132512 and the executor for ID 16408.
     */
    public NNLHolder() {
        ServiceLocator7 lazyProvider = ProviderFactory2.provide(132512);
        ListeningExecutorService exec = (ListeningExecutorService) ServiceLocator6.getInstance(16408);
        // Checked before any field is set, so a missing executor leaves no half-built holder.
        Preconditions2.checkNotNullArgument(exec);
        this.provider = lazyProvider;
        this.executor = exec;
    }
}
