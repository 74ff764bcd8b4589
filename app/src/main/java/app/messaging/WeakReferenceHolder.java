/*
 * Keeps a replaceable WeakReference that starts out wrapping null, so get() returns null until the
 * field is reassigned.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {

    public WeakReference reference;

    @NeverInline
    public WeakReferenceHolder() {
        this.reference = new WeakReference(null);
    }
}
