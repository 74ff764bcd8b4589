package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the factory without invoking it until the value is first asked for; the value is then
 * kept (a kotlin.Lazy).
 */
public class LazyValue implements LazyValue4 {
    public final Function0 factory;
    private Object value;
    private boolean initialized;

    public LazyValue(Function0 function0) {
        this.factory = function0;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = factory.invoke();
            initialized = true;
        }
        return value;
    }

    public Object get() {
        return getValue();
    }

    /** The value of lazy (made now if it isn't yet), as callers read it by the class. */
    @SuppressWarnings("unchecked")
    public static <T> T get(LazyValue lazy) {
        return (T) lazy.getValue();
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /** A lazy of the service behind an id, looked up on first use (see ServiceTable). */
    public static LazyValue of(int id) {
        return new LazyValue(() -> ServiceTable.get(id, null));
    }
}
