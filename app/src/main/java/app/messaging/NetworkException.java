/*
 * Checked exception that carries a message only; it has no constructor that takes a cause.
 */
package app.messaging;

public final class NetworkException extends Exception {
    public NetworkException(String str) {
        super(str);
    }
}
