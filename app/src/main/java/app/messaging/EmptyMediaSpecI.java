/*
 * Stateless ComposerFactory with no members, reached through its INSTANCE singleton.
 */
package app.messaging;

public final class EmptyMediaSpecI implements ComposerFactory {
    public static final EmptyMediaSpecI INSTANCE = new EmptyMediaSpecI(0);

    public EmptyMediaSpecI() {}

    public EmptyMediaSpecI(int i) {}
}
