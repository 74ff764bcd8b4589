package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Creates three ServiceLocator7 providers in its constructor. One comes from ServiceLocator8.of
 * with a fixed id, one from ProviderFactory2.of with a fixed id, and one from
 * ProviderFactory.newProvider.
 */
public final class ProviderLocator {
    public final ServiceLocator7 providerA;
    public final ServiceLocator7 providerB;
    public final ServiceLocator7 providerC;

    @NeverInline
    public ProviderLocator() {
        this.providerA = ServiceLocator8.of(164318);
        this.providerB = ProviderFactory2.of(147579);
        this.providerC = ProviderFactory.newProvider();
    }
}
