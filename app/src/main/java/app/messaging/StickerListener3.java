/*
 * Declares a callback that takes a Sticker, a tag string, an int index and a boolean flag.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public interface StickerListener3 {
	void onStickerSelected(Sticker sticker, String tag, int index, boolean flag);
}
