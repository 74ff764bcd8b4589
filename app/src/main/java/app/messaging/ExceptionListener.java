/*
 * Declares error and cancel callbacks, plus a boolean active check.
 */
package app.messaging;

public interface ExceptionListener {
	void onError(Exception exception);

	void onCancelled();

	boolean isActive();
}
