/*
 * Declares a pair of no-argument start and stop callbacks.
 */
package app.messaging;

public interface LifecycleListener5 {
	void onStart();

	void onStop();
}
