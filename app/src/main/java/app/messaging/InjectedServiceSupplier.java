/*
 * Stateless shared instance; each get() asks ServiceLocator6 for its service again.
 */
package app.messaging;

public final class InjectedServiceSupplier implements Supplier2 {
    public static final InjectedServiceSupplier INSTANCE = new InjectedServiceSupplier();

    public InjectedServiceSupplier() {
    }

    @Override
    public Object get() {
        return ServiceLocator6.getService(131925);
    }
}
