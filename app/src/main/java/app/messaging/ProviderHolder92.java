package app.messaging;

public final class ProviderHolder92 {

    /**
     * The provider is obtained once, while this holder is being constructed.
     */
    public final LazyProvider4 value = ProviderFactory2.createLazyProvider(131582);
}
