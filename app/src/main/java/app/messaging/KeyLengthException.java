package app.messaging;

import java.security.KeyException;

/**
 * Thrown when a key's length is not one that the AEAD configuration accepts.
 */
public class KeyLengthException extends KeyException {
    public KeyLengthException(String message) {
        super(message);
    }
}
