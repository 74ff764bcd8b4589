/*
 * Declares a pair of no-argument confirm and cancel callbacks.
 */
package app.messaging;

public interface CancelListener6 {
	void onConfirm();

	void onCancel();
}
