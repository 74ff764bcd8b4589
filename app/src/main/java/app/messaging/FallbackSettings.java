/*
 * Stateless ComposerFactory; INSTANCE uses the int constructor, which also ignores its argument.
 */
package app.messaging;

public final class FallbackSettings implements ComposerFactory {
    public static final FallbackSettings INSTANCE = new FallbackSettings(0);

    public FallbackSettings() {
    }

    public FallbackSettings(int i) {
    }
}
