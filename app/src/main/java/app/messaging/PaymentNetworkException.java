/*
 * Network-related payment error that passes its message and cause to PaymentBaseException.
 */
package app.messaging;

public final class PaymentNetworkException extends PaymentBaseException {
	public PaymentNetworkException(String message, Throwable th) {
		super(message, th);
	}
}
