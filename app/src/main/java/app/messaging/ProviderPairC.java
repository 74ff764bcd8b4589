/*
 * Holds the lazy ResultWrapper provider and a second provider fetched by key.
 */
package app.messaging;

public final class ProviderPairC {
    public final ServiceLocator7 provider = ResultWrapper.getLazyProvider();
    public final ServiceLocator7 provider2 = ProviderFactory2.get(16446);
}
