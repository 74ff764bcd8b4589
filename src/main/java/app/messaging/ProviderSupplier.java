/*
 * Returns the value of a lazy holder that is built once per instance around SwitchSupplier(42).
 */
package app.messaging;

public final class ProviderSupplier implements Supplier2 {
    public final LazyValue4 lazyValue = LazyFactory2.create(new SwitchSupplier(42));

    @Override
    public Object get() {
        return this.lazyValue.getValue();
    }
}
