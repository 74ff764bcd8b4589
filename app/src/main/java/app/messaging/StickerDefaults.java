/*
 * Provides a shared INSTANCE of a stateless StickerDefaultsContract implementation.
 */
package app.messaging;

public final class StickerDefaults implements StickerDefaultsContract {

    public static final StickerDefaults INSTANCE = new StickerDefaults(0);

    public StickerDefaults() {}

    public StickerDefaults(int i) {}
}
