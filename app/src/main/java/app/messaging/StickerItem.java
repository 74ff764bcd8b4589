/*
 * One sticker as a sticker list shows it.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public final class StickerItem {
    public final Sticker sticker;

    public StickerItem(Sticker sticker) {
        this.sticker = sticker;
    }

    public Sticker getSticker() {
        return sticker;
    }
}
