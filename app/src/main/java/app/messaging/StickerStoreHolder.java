package app.messaging;

import com.facebook.stickers.store.StickerStoreFragment;

public final class StickerStoreHolder {

    /**
     * Holds the fragment strongly for as long as this holder is reachable.
     */
    public final StickerStoreFragment fragment;

    /**
     * Constructs the holder with the given fragment.
     *
     * @param Fragment the sticker store fragment to hold
     */
    public StickerStoreHolder(StickerStoreFragment Fragment) {
        this.fragment = Fragment;
    }
}
