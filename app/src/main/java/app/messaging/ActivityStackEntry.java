/*
 * One place in ActivityStackManager's stack: a weak reference to the activity, so that the stack
 * keeps no activity alive.
 */
package app.messaging;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityStackEntry {
    public final WeakReference<Activity> provider;

    public ActivityStackEntry(Activity activity) {
        this.provider = new WeakReference<>(activity);
    }
}
