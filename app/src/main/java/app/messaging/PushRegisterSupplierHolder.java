/*
 * Stateless singleton that fetches the push registration worker from the service locator each time
 * get is called.
 */
package app.messaging;

public final class PushRegisterSupplierHolder implements Supplier2 {
    public static final PushRegisterSupplierHolder INSTANCE = new PushRegisterSupplierHolder();

    @Override
    public Object get() {
        return ServiceLocator5.getService(131895);
    }
}
