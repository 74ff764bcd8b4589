/*
 * Declares a callback for a Sticker with a MediaCaptureSource, and one for an int index.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

public interface StickerLoadListener {
	void onStickerLoaded(Sticker sticker, MediaCaptureSource mediaCaptureSource);

	void onStickerIndexChanged(int index);
}
