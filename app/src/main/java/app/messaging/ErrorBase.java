/*
 * An error of the recovery code fetch (lockbox, recovery code unavailable, TPID fetch, unknown),
 * carrying its message.
 */
package app.messaging;

public abstract class ErrorBase extends Exception {
    protected ErrorBase(String message) {
        super(message);
    }
}
