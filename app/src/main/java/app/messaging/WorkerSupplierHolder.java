/*
 * Stateless singleton supplier that resolves the worker from the service locator on each get call.
 */
package app.messaging;

public final class WorkerSupplierHolder implements Supplier2 {
    public static final WorkerSupplierHolder INSTANCE = new WorkerSupplierHolder();

    @Override
    public Object get() {
        return ServiceLocator5.getService(229876);
    }
}
