/*
 * Payment failure error that passes its message and optional cause to PaymentBaseException.
 */
package app.messaging;

public final class PaymentFailureException extends PaymentBaseException {
	public PaymentFailureException(String message, Throwable th) {
		super(message, th);
	}
}
