package app.messaging;

/**
 * Gives each thread its own WeakMapHolder2, created on that thread's first get.
 */
public final class PerThreadStateHolder extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new WeakMapHolder2();
    }
}
