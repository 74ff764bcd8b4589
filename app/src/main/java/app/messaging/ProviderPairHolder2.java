/*
 * Locates one provider and creates another from the factory, both fixed at construction.
 */
package app.messaging;

public final class ProviderPairHolder2 {
    public final LazyProvider4 primaryProvider = ServiceLocator8.locate(116156);
    public final LazyProvider4 secondaryProvider = ProviderFactory2.provide(116105);
}
