/*
 * Mutable WeakReference slot that is null until set; its referent can be cleared, so get() may
 * return null.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder2 {
    public WeakReference reference;

    public WeakReferenceHolder2() {}

    public WeakReferenceHolder2(int i) {}
}
