/*
 * Calls the suspend callback with the value and flags unless gate.isAllowed() returns true; before
 * that, the result of CollectionFactory.copyOf on isVisible goes into isEnabled and isVisible is
 * cleared.
 */
package app.messaging;

public final class BlockingInvoker {
    public TimestampValue gate;

    public SuspendFunction2 callback;

    /**
     * Invoke the callback only if not blocking.
     */
    public final void invokeIfAllowed(CachedFlags cachedFlags, StringTripleState value) {
        boolean blocked = gate.isAllowed();
        if (blocked) return;
        if (cachedFlags != null) {
            cachedFlags.isVisible = CollectionFactory.copyOf(cachedFlags.isVisible);
            cachedFlags.isEnabled = cachedFlags.isVisible;
            cachedFlags.isVisible = null;
        }
        callback.invoke(value, cachedFlags);
    }
}
