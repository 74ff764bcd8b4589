/*
 * Checked exception with no message; the int constructor calls the no-argument one and keeps no
 * value.
 */
package app.messaging;

public final class CodedException extends Exception {
    public CodedException(int i) {
        this();
    }

    public CodedException() {
    }
}
