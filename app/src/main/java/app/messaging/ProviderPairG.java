/*
 * Holds the lazy ResultWrapper provider and a provider fetched by key.
 */
package app.messaging;

public final class ProviderPairG {
    public final ServiceLocator7 provider = ResultWrapper.getLazyProvider();
    public final ServiceLocator7 provider2 = ProviderFactory2.get(131254);
}
