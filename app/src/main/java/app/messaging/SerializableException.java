/*
 * Unchecked exception with a message and a fixed serialization version identifier.
 */
package app.messaging;

public final class SerializableException extends RuntimeException {
    public static final long serialVersionUID = 1L;

    public SerializableException(String s) {
        super(s);
    }
}
