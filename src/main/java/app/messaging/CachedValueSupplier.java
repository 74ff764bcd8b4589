/*
 * Returns the value from a LazyValue4 that is built once per instance with createValueSource(127).
 */
package app.messaging;

public final class CachedValueSupplier implements Supplier2 {
    public final LazyValue4 value = LazyValueFactory2.createValueSource(127);

    @Override
    public Object get() {
        return this.value.getValue();
    }
}
