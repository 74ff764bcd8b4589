package app.messaging;

import com.facebook.stickers.store.StickerStoreFragment;

/**
 * Simple holder for a sticker store fragment using a final field.
 */
public final class StickerStoreHolder2 {

    public final StickerStoreFragment fragment;

    /**
     * Constructs the holder with the given fragment.
     *
     * @param Fragment the sticker store fragment to hold
     */
    public StickerStoreHolder2(StickerStoreFragment Fragment) {
        // Same as StickerStoreHolder; the fragment is stored unchecked and never reassigned.
        this.fragment = Fragment;
    }
}
