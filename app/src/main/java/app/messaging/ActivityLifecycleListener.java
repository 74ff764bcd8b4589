/*
 * Declares a pair of no-argument foreground and background callbacks.
 */
package app.messaging;

import android.app.Activity;

public interface ActivityLifecycleListener {
	void onForeground();

	void onBackground();

    int getPriority();

    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
