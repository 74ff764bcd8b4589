package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHolderF2 {

    /**
     * The lazy provider is created during construction, once per instance.
     */
    public final LazyProvider4 value = ProviderFactory2.createLazyProvider(32787);

    @NeverInline
    public ProviderHolderF2() {
    }
}
