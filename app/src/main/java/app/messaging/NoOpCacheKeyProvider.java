/*
 * Supplies a shared stateless ComposerFactory through INSTANCE; neither constructor does anything.
 */
package app.messaging;

public final class NoOpCacheKeyProvider implements ComposerFactory {
    public static final NoOpCacheKeyProvider INSTANCE = new NoOpCacheKeyProvider(0);

    public NoOpCacheKeyProvider() {
    }

    public NoOpCacheKeyProvider(int i) {
    }
}
