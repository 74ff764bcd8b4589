/*
 * Holds a reassignable WeakReference, initially built by CoroutineUtils.newWeakRef(null).
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public WeakReference ref = CoroutineUtils.newWeakRef(null);

    @NeverInline
    public WeakRefHolder() {}
}
