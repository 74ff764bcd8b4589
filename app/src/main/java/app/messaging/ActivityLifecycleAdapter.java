/*
 * Base class that gives every ActivityLifecycleListener callback an empty body, so subclasses
 * override only the lifecycle events they need.
 */
package app.messaging;

import android.app.Activity;

public abstract class ActivityLifecycleAdapter implements ActivityLifecycleListener {
    @Override
    public int getPriority() {
        // Default priority of 1 for every subclass that does not override it.
        return 1;
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
