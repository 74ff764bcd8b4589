package app.messaging;

public final class CachedValueHolder2 {
    /**
     * cachedValue stays null until assigned; the provider is created per instance.
     */
    public Long cachedValue;
    public final LazyProvider4 provider = LazyProviders.create();
}
