/*
 * Holds a store provider, a StoreService and a lazy provider, each resolved at construction.
 */
package app.messaging;

public final class ProviderHolder19 {
    public final ServiceLocator7 provider = ThreadViewHelper.getStoreProvider();
    public final StoreService storeService = (StoreService) ServiceLocator5.getInstance(148392);
    public final ServiceLocator7 provider2 = ResultWrapper.lazyProvider();
}
