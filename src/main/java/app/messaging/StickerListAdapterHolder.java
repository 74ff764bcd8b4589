package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class StickerListAdapterHolder {
    public final StickerListAdapter value;

    /**
     * Constructs the holder with the given StickerListAdapter instance.
     */
    public StickerListAdapterHolder(StickerListAdapter adapter) {
        // Adapter kept as passed; the final field never changes.
        this.value = adapter;
    }
}
