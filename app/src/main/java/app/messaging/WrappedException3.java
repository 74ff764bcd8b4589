/*
 * Checked exception that only forwards a message and a cause to Exception.
 */
package app.messaging;

public final class WrappedException3 extends Exception {
    public WrappedException3(String str, Throwable th) {
        super(str, th);
    }
}
