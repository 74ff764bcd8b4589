/*
 * Gives the address of a sticker's image: its own uri, and a fallback to use when it has none.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

public interface StickerUriSource {
    Uri getUri(Sticker sticker);

    Uri getFallbackUri(Sticker sticker);
}
