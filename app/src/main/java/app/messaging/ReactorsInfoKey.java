/*
 * Stateless ComposerFactory with a shared DEFAULT; its int constructor ignores the argument.
 */
package app.messaging;

public final class ReactorsInfoKey implements ComposerFactory {
    public static final ReactorsInfoKey INSTANCE = new ReactorsInfoKey();

    public static final ReactorsInfoKey DEFAULT = new ReactorsInfoKey(0);

    public ReactorsInfoKey() {
    }

    public ReactorsInfoKey(int i) {
    }
}
