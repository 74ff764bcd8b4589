/*
 * A Guava Supplier that returns the fixed long given at construction, boxed as a Long on every
 * get() call.
 */
package app.messaging;

import com.google.common.base.Supplier;

public final class ConstantLongSupplier implements Supplier {
    public final long value;

    public ConstantLongSupplier(long value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return Long.valueOf(this.value);
    }
}
