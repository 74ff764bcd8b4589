/*
 * Singleton supplier returning whatever ServiceLocator6 yields for service id 131925, fetched
 * again on each call.
 */
package app.messaging;

public final class ContextSupplierA implements Supplier2 {

    public static final ContextSupplierA instance = new ContextSupplierA();

    @Override
    public Object get() {

        return ServiceLocator6.getService(131925);
    }
}
