/*
 * Field-less composer factory; callers share the static INSTANCE.
 */
package app.messaging;

public final class NoOpSink implements ComposerFactory {
    public static final NoOpSink INSTANCE = new NoOpSink(0);

    public NoOpSink() {}

    public NoOpSink(int i) {}
}
