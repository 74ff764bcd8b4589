/*
 * Stateless singleton supplier that asks the service locator for the video cache cleaning worker
 * on every get call.
 */
package app.messaging;

public final class OnBackgroundCleanSupplierHolder implements Supplier2 {
    public static final OnBackgroundCleanSupplierHolder INSTANCE = new OnBackgroundCleanSupplierHolder();

    @Override
    public Object get() {
        return ServiceLocator5.getService(131138);
    }
}
