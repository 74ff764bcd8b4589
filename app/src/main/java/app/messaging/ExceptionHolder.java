/*
 * Holds a mutable Exception field that stays null until a caller stores one.
 */
package app.messaging;

public final class ExceptionHolder {
    public Exception exception;

    public ExceptionHolder() {
    }

    public ExceptionHolder(int i) {
    }
}
