/*
 * Checked exception that carries only a message string and no cause.
 */
package app.messaging;

public final class SyncException extends Exception {
    public SyncException(String str) {
        super(str);
    }
}
