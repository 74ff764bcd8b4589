/*
 * A failure of the payments code (network, parse, codec, failure …) with its message and cause.
 */
package app.messaging;

public abstract class PaymentBaseException extends Exception {
    protected PaymentBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
