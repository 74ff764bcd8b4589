/*
 * Keeps the StickerStore given at construction in a final field.
 */
package app.messaging;

public final class StickerStoreHolder {
    public final StickerStore store;

    public StickerStoreHolder(StickerStore stickerStore) {
        this.store = stickerStore;
    }
}
