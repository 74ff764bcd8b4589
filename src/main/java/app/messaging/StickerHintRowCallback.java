/*
 * Logs sticker picks from the sticker hint row through the composer host's keyboard controller,
 * with the row's thread key and suggestion count.
 */
package app.messaging;

import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.stickerhint.StickerHintSuggestedRow;
import com.facebook.stickers.model.Sticker;

public final class StickerHintRowCallback implements StickerPickListener
{
    public final RowHostCallback callback;
    public final StickerHintSuggestedRow row;
    
    @Override
    public void onStickerPicked(final Sticker sticker, final StickerOrigin origin, final String s, final int n) {
        // A null origin is rejected before anything is logged.
        Preconditions2.checkArgNotNull(origin);
        final int count = this.row.suggestionCount;
        String s2;
        if (s == null) {
            s2 = "";
        }
        else {
            s2 = s;
        }
        // Passes a null search flag and 0 in the slot after the count. A null query has already
        // become an empty string.
        SuggestedKeyboardController.getLogger(((ComposerRowHost)this.callback).controller).logStickerPicked(this.row.threadKey, sticker, origin, null, s2, count, 0, n);
    }
    
    public StickerHintRowCallback(final StickerHintSuggestedRow row, final RowHostCallback callback) {
        this.callback = callback;
        this.row = row;
    }
}
