/*
 * Singleton supplier returning whatever ServiceLocator6 yields for service id 131925, fetched
 * again on each call.
 */
package app.messaging;

public final class ContextSupplierD implements Supplier2 {

    public static final ContextSupplierD instance = new ContextSupplierD();

    @Override
    public Object get() {

        return ServiceLocator6.getService(131925);
    }
}
