/*
 * Creates, at construction, a LazyValue4 in default mode backed by a ConstantValueSupplier(0).
 */
package app.messaging;

public final class LazyValueHolder {
    public final LazyValue4 cache;

    public LazyValueHolder() {
        this.cache = LazyFactory2.create(LazyMode.DEFAULT, new ConstantValueSupplier(0));
    }
}
