/*
 * Checked exception with no message or cause; the int constructor discards its argument.
 */
package app.messaging;

public final class EmptyException extends Exception {
    public EmptyException(int i) {
        this();
    }

    public EmptyException() {
    }
}
