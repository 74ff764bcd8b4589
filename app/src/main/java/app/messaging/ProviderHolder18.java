/*
 * Keeps the primary provider, the secondary provider and one lazy provider, all fetched once at
 * construction.
 */
package app.messaging;

public final class ProviderHolder18 {
    public final ServiceLocator7 provider = ProviderFactory.primaryProvider();
    public final ServiceLocator7 provider2 = ProviderFactory.createChildProvider();
    public final ServiceLocator7 provider3 = ServiceLocator8.lazy(148218);
}
