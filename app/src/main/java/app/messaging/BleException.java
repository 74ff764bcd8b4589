/*
 * Base of the Bluetooth LE link failures; keeps the message and the underlying cause.
 */
package app.messaging;

public class BleException extends Exception {
    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
