/*
 * Pairs weak references to a watched object and its owner, so that holding the pair does not by
 * itself keep either reachable.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WatchedViewRef {
    public final WeakReference ownerRef;
    public final WeakReference viewRef;

    public WatchedViewRef(WeakReference weakReference, WeakReference weakReference2) {
        this.viewRef = weakReference;
        this.ownerRef = weakReference2;
    }
}
