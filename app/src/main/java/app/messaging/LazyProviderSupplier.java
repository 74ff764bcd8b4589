/*
 * Each get() fetches a lazy handle from ServiceLocator2 and resolves it immediately.
 */
package app.messaging;

public final class LazyProviderSupplier implements Supplier2 {
    public static final LazyProviderSupplier INSTANCE = new LazyProviderSupplier();

    public LazyProviderSupplier() {
    }

    @Override
    public Object get() {
        return ServiceLocator2.<ServiceLocator7>getLazy(16696).get();
    }
}
