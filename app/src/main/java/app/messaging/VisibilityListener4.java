/*
 * Declares a pair of no-argument show and hide callbacks.
 */
package app.messaging;

public interface VisibilityListener4 {
	void onShow();

	void onHide();
}
