package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Gives each thread its own value, made by the initializer on that thread's first read.
 */
public final class LazyThreadLocal extends ThreadLocal {
    public final Function0 initializer;

    public LazyThreadLocal(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.initializer.invoke();
    }

    public final Object getValue() {
        return get();
    }
}
