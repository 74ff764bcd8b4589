/*
 * Declares a pair of no-argument transition start and end callbacks.
 */
package app.messaging;

public interface TransitionListener3 {
	void onTransitionStart();

	void onTransitionEnd();
}
