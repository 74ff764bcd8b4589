package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHolderL3 {

    /**
     * The provider comes from ServiceLocator8, obtained once per instance.
     */
    public final LazyProvider4 value = ServiceLocator8.createLazyProvider(180627);

    @NeverInline
    public ProviderHolderL3() {
    }
}
