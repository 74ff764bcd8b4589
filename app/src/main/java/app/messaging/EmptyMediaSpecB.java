/*
 * Memberless ComposerFactory marker, exposed as the shared singleton INSTANCE.
 */
package app.messaging;

public final class EmptyMediaSpecB implements ComposerFactory {
    public static final EmptyMediaSpecB INSTANCE = new EmptyMediaSpecB(0);

    public EmptyMediaSpecB() {}

    public EmptyMediaSpecB(int i) {}
}
