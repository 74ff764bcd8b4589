/*
 * Stateless ComposerFactory with no members, shared through its singleton INSTANCE.
 */
package app.messaging;

public final class EmptyMediaSpecG implements ComposerFactory {
    public static final EmptyMediaSpecG INSTANCE = new EmptyMediaSpecG(0);

    public EmptyMediaSpecG() {}

    public EmptyMediaSpecG(int i) {}
}
