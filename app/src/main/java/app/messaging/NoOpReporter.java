/*
 * Composer factory without fields, shared through its static INSTANCE.
 */
package app.messaging;

public final class NoOpReporter implements ComposerFactory {
    public static final NoOpReporter INSTANCE = new NoOpReporter(0);

    public NoOpReporter() {}

    public NoOpReporter(int i) {}
}
