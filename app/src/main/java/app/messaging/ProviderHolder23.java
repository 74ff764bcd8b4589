/*
 * Holds two lazy providers and the ResultWrapper lazy provider, all created at construction.
 */
package app.messaging;

public final class ProviderHolder23 {
    public final ServiceLocator7 provider = ServiceLocator8.lazy(98456);
    public final ServiceLocator7 provider2 = ServiceLocator8.lazy(148021);
    public final ServiceLocator7 provider3 = ResultWrapper.lazyProvider();
}
