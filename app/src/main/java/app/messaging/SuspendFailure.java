/*
 * Error subtype that passes its message and optional cause up to PaymentBaseException.
 */
package app.messaging;

public final class SuspendFailure extends PaymentBaseException {
	public SuspendFailure(String message, Throwable th) {
		super(message, th);
	}
}
