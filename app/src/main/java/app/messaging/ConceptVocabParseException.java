/*
 * Error whose no-argument form supplies a fixed concept-vocab JSON parse message, with a trailing
 * space, and no cause.
 */
package app.messaging;

public final class ConceptVocabParseException extends PaymentBaseException {
	public ConceptVocabParseException() {
		this("Failed to parse concept vocab json ", null);
	}

	public ConceptVocabParseException(String message, Throwable th) {
		super(message, th);
	}
}
