/*
 * On every get call, returns ServiceLocator6's result for key 32770.
 */
package app.messaging;

public final class ProviderSupplier2 implements Supplier2 {
    public static final ProviderSupplier2 INSTANCE = new ProviderSupplier2();

    @Override
    public Object get() {
        return ServiceLocator6.get(32770);
    }
}
