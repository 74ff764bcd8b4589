/*
 * Stateless ComposerFactory marker with no members, shared through the singleton INSTANCE.
 */
package app.messaging;

public final class EmptyMediaSpecJ implements ComposerFactory {
    public static final EmptyMediaSpecJ INSTANCE = new EmptyMediaSpecJ(0);

    public EmptyMediaSpecJ() {}

    public EmptyMediaSpecJ(int i) {}
}
