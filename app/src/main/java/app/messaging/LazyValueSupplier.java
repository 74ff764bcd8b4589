/*
 * Supplier that returns whatever lazyValue yields on each get call.
 */
package app.messaging;

public final class LazyValueSupplier implements Supplier2 {
    public LazyValue4 lazyValue;

    @Override
    public Object get() {
        return this.lazyValue.getValue();
    }
}
