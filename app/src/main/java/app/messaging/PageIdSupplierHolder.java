/*
 * Stateless singleton that looks up the worker service from the service locator on each get.
 */
package app.messaging;

public final class PageIdSupplierHolder implements Supplier2 {
    public static final PageIdSupplierHolder INSTANCE = new PageIdSupplierHolder();

    @Override
    public Object get() {
        return ServiceLocator5.getService(131168);
    }
}
