/*
 * Each get call delegates straight to ServiceLocator5 with key 132593 and returns its result.
 */
package app.messaging;

public final class ServiceLocatorSupplier implements Supplier2 {
    public static final ServiceLocatorSupplier INSTANCE = new ServiceLocatorSupplier();

    @Override
    public Object get() {
        return ServiceLocator5.get(132593);
    }
}
