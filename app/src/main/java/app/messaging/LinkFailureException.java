/*
 * A BleException subtype that hands its message and underlying cause unchanged to the superclass.
 */
package app.messaging;

public final class LinkFailureException extends BleException {
    public LinkFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
