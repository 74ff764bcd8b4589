package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Holder for a service provider registered under ID 196674.
 */
public final class ProviderHolder8 {
    public final ServiceLocator7 provider;

    /**
     * Constructs the holder with a provider for service ID 196674.
     */
    @NeverInline
    public ProviderHolder8() {
        // Looked up once per holder; @NeverInline keeps this constructor from being inlined into
        // callers.
        this.provider = ProviderFactory2.provide(196674);
    }
}
