/*
 * Stateless ComposerFactory with no members, reached through its INSTANCE singleton.
 */
package app.messaging;

public final class NameFlag implements ComposerFactory {
    public static final NameFlag INSTANCE = new NameFlag(0);

    public NameFlag() {}

    public NameFlag(int i) {}
}
