package app.messaging;

/**
 * Creates three ServiceLocator7 providers when constructed. Two come from ProviderFactory2.of and
 * one from ServiceLocator8.of, each with a fixed id.
 */
public final class LazyProviders {
    public final ServiceLocator7 providerA;
    public final ServiceLocator7 providerB;
    public final ServiceLocator7 providerC;

    public LazyProviders() {
        this.providerA = ProviderFactory2.of(131925);
        this.providerB = ServiceLocator8.of(181018);
        this.providerC = ProviderFactory2.of(180999);
    }
}
