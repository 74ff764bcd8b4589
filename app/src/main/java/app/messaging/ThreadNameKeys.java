/*
 * The metadata type of the thread name (ThreadNameAttribute): a memberless ComposerFactory marker,
 * one shared instance that callers name key.
 */
package app.messaging;

public final class ThreadNameKeys implements ComposerFactory {
    public static final ThreadNameKeys key = new ThreadNameKeys();

    private ThreadNameKeys() {
    }
}
