/*
 * Logs sticker picks from the generative search row, including the row's search flag, through the
 * composer host's keyboard controller.
 */
package app.messaging;

import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.genai.GenAiSearchSuggestedRow;
import com.facebook.stickers.model.Sticker;

public final class GenAiSearchStickerCallback implements StickerPickListener
{
    public final RowHostCallback callback;
    public final GenAiSearchSuggestedRow row;
    
    @Override
    public void onStickerPicked(final Sticker sticker, final StickerOrigin origin, final String s, final int n) {
        // A null origin is rejected before the count is read or anything is logged.
        Preconditions2.checkArgNotNull(origin);
        final int count = this.row.suggestionCount;
        String s2;
        if (s == null) {
            s2 = "";
        }
        else {
            s2 = s;
        }
        final GenAiSearchSuggestedRow row = this.row;
        // The slot after the count always gets 0, and a null query was already replaced by an
        // empty string.
        SuggestedKeyboardController.getLogger(((ComposerRowHost)this.callback).controller).logStickerPicked(row.threadKey, sticker, origin, row.searchFlag, s2, count, 0, n);
    }
    
    public GenAiSearchStickerCallback(final GenAiSearchSuggestedRow row, final RowHostCallback callback) {
        this.callback = callback;
        this.row = row;
    }
}
