/*
 * Weak reference to a listener that initially holds null, with a hasResult flag.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakResultHolder {
    public WeakReference listenerRef = CollectionUtils2.createWeakReference(null);
    public boolean hasResult;
}
