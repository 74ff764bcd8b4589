package app.messaging;

import com.google.common.base.Supplier;

/**
 * A supplier that makes its value with create() on the first get() and hands out that same value
 * (null included) from then on.
 */
public abstract class Supplier3 implements Supplier<Object> {
    private volatile boolean created;
    private Object value;

    public abstract Object create();

    @Override
    public Object get() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    value = create();
                    created = true;
                }
            }
        }
        return value;
    }
}
