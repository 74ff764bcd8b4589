/*
 * A view that StickerHintRowCallback, AvatarSearchRowCallback, GenAiSearchStickerCallback
 * implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public interface StickerPickListener {
    void onStickerPicked(Sticker sticker, StickerOrigin origin, String s, int n);
}
