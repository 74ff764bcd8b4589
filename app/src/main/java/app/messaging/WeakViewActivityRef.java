/*
 * Pairs weak references to a view and an activity, so a pending session entry can reach them
 * without keeping either alive.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakViewActivityRef {

    public final WeakReference activityRef;

    public final WeakReference viewRef;

    public WeakViewActivityRef(WeakReference viewRef, WeakReference activityRef) {
        this.viewRef = viewRef;
        this.activityRef = activityRef;
    }
}
