/*
 * The base of the errors that reading and writing serialized data throws (range, parsing,
 * collection and writer errors); each keeps its own details beside the message.
 */
package app.messaging;

public abstract class ProtoError extends RuntimeException {
	public ProtoError(String message) {
		super(message);
	}
}
