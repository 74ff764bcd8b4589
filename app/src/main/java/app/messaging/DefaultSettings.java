/*
 * Stateless ComposerFactory; INSTANCE uses the int constructor, which ignores its argument.
 */
package app.messaging;

public final class DefaultSettings implements ComposerFactory {
    public static final DefaultSettings INSTANCE = new DefaultSettings(0);

    public DefaultSettings() {
    }

    public DefaultSettings(int i) {
    }
}
