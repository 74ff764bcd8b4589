/*
 * Receives a Sticker together with a String in one method.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public interface StickerListener2 {
    void onStickerSelected(Sticker sticker, String str);
}
