/*
 * Callback taking a Sticker together with a MessageRouter.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public interface StickerListener {
    void onStickerSelected(Sticker sticker, MessageRouter router);
}
