/*
 * Declares a pair of no-argument foreground and background callbacks.
 */
package app.messaging;

public interface ActivityLifecycleListener {
	void onForeground();

	void onBackground();
}
