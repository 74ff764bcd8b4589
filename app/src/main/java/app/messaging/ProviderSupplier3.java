/*
 * Stateless shared instance; each get() asks ServiceLocator2 for its service again.
 */
package app.messaging;

public final class ProviderSupplier3 implements Supplier2 {
    public static final ProviderSupplier3 INSTANCE = new ProviderSupplier3();

    public ProviderSupplier3() {
    }

    @Override
    public Object get() {
        return ServiceLocator2.getService(115016);
    }
}
