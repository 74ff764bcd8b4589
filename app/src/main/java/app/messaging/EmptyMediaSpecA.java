/*
 * Stateless ComposerFactory with no members, shared through its singleton INSTANCE.
 */
package app.messaging;

public final class EmptyMediaSpecA implements ComposerFactory {
    public static final EmptyMediaSpecA INSTANCE = new EmptyMediaSpecA(0);

    public EmptyMediaSpecA() {}

    public EmptyMediaSpecA(int i) {}
}
