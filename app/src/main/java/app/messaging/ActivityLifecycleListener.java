/*
 * Declares a pair of no-argument foreground and background callbacks.
 */
package app.messaging;

import android.app.Activity;

/**
 * Receives app foreground and background transitions plus per-Activity lifecycle events; every
 * method except onActivityCreated has an empty or zero default, so implementers override only the
 * events they handle.
 */
public interface ActivityLifecycleListener {
	default void onForeground() {
	}

	default void onBackground() {
	}

    default int getPriority() {
        return 0;
    }

    /**
     * The only abstract member, so each implementer must supply it.
     */
    void onActivityCreated(Activity activity);

    default void onActivityDestroyed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }
}
