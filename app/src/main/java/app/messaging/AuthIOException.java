/*
 * Final IOException subtype that only passes its message to the parent constructor.
 */
package app.messaging;

import java.io.IOException;

public final class AuthIOException extends IOException {
    public AuthIOException(String message) {
        super(message);
    }
}
