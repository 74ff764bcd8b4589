/*
 * A ComposerFactory with no state of its own; DEFAULT_INSTANCE is a shared instance, and the int
 * constructor ignores its argument.
 */
package app.messaging;

public final class EmptyPlugin implements ComposerFactory {
    public static final EmptyPlugin DEFAULT_INSTANCE = new EmptyPlugin(0);

    public EmptyPlugin() {
    }

    public EmptyPlugin(int i) {
    }
}
