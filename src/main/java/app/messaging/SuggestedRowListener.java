/*
 * A view that SuggestedRowCallback, GenAiSearchRowCallback implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface SuggestedRowListener {
    ThreadKey getThreadKey();

    void clearSuggestions();

    void showSuggestions();

    void onSuggestionCountChanged(int count);

    void onMediaSelected(MediaResource mediaResource);

    void onStickerSent(Sticker sticker, StickerOrigin origin, String s, int n);

    void onStickerSelected(Sticker sticker, StickerSurface surface, StickerOrigin origin, String s, int n);
}
