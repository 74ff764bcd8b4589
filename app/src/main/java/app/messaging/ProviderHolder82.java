package app.messaging;

public final class ProviderHolder82 {
    /**
     * Each instance makes its own createLazyProvider call at construction.
     */
    public final LazyProvider4 value = ProviderFactory2.createLazyProvider(131582);
}
