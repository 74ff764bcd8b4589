package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHolderJ2 {

    /**
     * A lazy provider is created per holder instance, at construction.
     */
    public final LazyProvider4 value = ProviderFactory2.createLazyProvider(180495);

    @NeverInline
    public ProviderHolderJ2() {
    }
}
