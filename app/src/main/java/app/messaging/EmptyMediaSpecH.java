/*
 * Memberless ComposerFactory marker, exposed as the shared singleton INSTANCE.
 */
package app.messaging;

public final class EmptyMediaSpecH implements ComposerFactory {
    public static final EmptyMediaSpecH INSTANCE = new EmptyMediaSpecH(0);

    public EmptyMediaSpecH() {}

    public EmptyMediaSpecH(int i) {}
}
