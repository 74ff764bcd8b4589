/*
 * Keeps the StickerStore given at construction in a final field.
 */
package app.messaging;

public final class StickerStoreHolder3 {
    public final StickerStore store;

    public StickerStoreHolder3(StickerStore stickerStore) {
        this.store = stickerStore;
    }
}
