/*
 * Passes a sticker chosen in a generated-sticker search to the owning row's callback, and picks
 * the row type from kind.
 */
package app.messaging;

import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.genai.GenAiSearchSuggestedRow;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.sticker.StickerSearchSuggestionRow;
import com.facebook.stickers.model.Sticker;

public final class SuggestionRowAdapter implements StickerListener3 {
    public final int kind;
    public final Object owner;

    public SuggestionRowAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStickerSelected(Sticker sticker, String query, int rank, boolean b) {
        Preconditions2.checkNotNull(sticker);
        Preconditions2.checkNotNullParameter(query);
        // kind 0 means the owner is a GenAiSearchSuggestedRow, and any other value means a
        // StickerSearchSuggestionRow. An owner of the other type fails the cast with a
        // ClassCastException.
        if (this.kind != 0) {
            SuggestedRowCallback cb = ((StickerSearchSuggestionRow) this.owner).callback;
            StickerOrigin origin = StickerOrigin.GENERATED_STICKER;
            // Both branches report the same search-page source and GENERATED_STICKER origin, and
            // pass query and rank through unchanged.
            cb.onStickerSelected(sticker, MediaCaptureSource.GENERATED_STICKER_SEARCH_PAGE, origin, query, rank);
        } else {
            GenAiSearchRowCallback cb = ((GenAiSearchSuggestedRow) this.owner).callback;
            StickerOrigin origin = StickerOrigin.GENERATED_STICKER;
            cb.onStickerSelected(sticker, MediaCaptureSource.GENERATED_STICKER_SEARCH_PAGE, origin, query, rank);
        }

    }
}
