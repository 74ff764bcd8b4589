/*
 * Parse-related payment error that hands its message and cause to PaymentBaseException.
 */
package app.messaging;

public final class PaymentParseException extends PaymentBaseException {
	public PaymentParseException(String message, Throwable th) {
		super(message, th);
	}
}
