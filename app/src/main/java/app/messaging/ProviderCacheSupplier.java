/*
 * Singleton supplier returning whatever ServiceLocator8 yields for id 16696, fetched again on
 * every call.
 */
package app.messaging;

public final class ProviderCacheSupplier implements Supplier2 {

    public static final ProviderCacheSupplier instance = new ProviderCacheSupplier();

    @Override
    public Object get() {

        return ServiceLocator8.getService(16696);
    }
}
