package app.messaging;

import java.lang.ref.WeakReference;

/**
 * Holds an int count, a weak reference that may be cleared, and an enabled flag.
 */
public final class IntWeakBooleanHolder {
    public int count;
    public WeakReference reference;
    public boolean enabled;
}
