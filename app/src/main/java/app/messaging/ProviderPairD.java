/*
 * Holds a provider fetched by key and the thread view store provider.
 */
package app.messaging;

public final class ProviderPairD {
    public final ServiceLocator7 provider = ServiceLocator8.get(197171);
    public final ServiceLocator7 provider2 = ThreadViewHelper.getStoreProvider();
}
