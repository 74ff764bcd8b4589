/*
 * Error category for a thread load that returned null data; the no-argument constructor supplies a
 * fixed text.
 */
package app.messaging;

public final class ThreadLoadException extends ErrorCategory {
    public ThreadLoadException(String str) {
        super(str);
    }

    public ThreadLoadException() {
        super("Failed to load thread from server: data is null.");
    }
}
