/*
 * Error whose no-argument form supplies a fixed model encode/decode message and no cause.
 */
package app.messaging;

public final class ModelCodecException extends PaymentBaseException {
	public ModelCodecException() {
		this("Failed to encode/decode ML model", null);
	}

	public ModelCodecException(String message, Throwable th) {
		super(message, th);
	}
}
