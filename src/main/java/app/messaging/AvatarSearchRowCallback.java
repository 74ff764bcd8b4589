/*
 * Logs a sticker pick from the avatar search row through the composer host's keyboard controller,
 * using the row's thread key and current suggestion count.
 */
package app.messaging;

import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.avatar.AvatarSearchSuggestedRow;
import com.facebook.stickers.model.Sticker;

public final class AvatarSearchRowCallback implements StickerPickListener
{
    public final RowHostCallback callback;
    public final AvatarSearchSuggestedRow row;
    
    @Override
    public void onStickerPicked(final Sticker sticker, final StickerOrigin origin, final String s, final int n) {
        // A null origin is rejected here, before anything is logged.
        Preconditions2.checkArgNotNull(origin);
        final int count = this.row.suggestionCount;
        String s2;
        if (s == null) {
            s2 = "";
        }
        else {
            s2 = s;
        }
        // The suggestion count fills both count slots and the search flag is null. A null query
        // was already turned into an empty string above.
        SuggestedKeyboardController.getLogger(((ComposerRowHost)this.callback).controller).logStickerPicked(this.row.threadKey, sticker, origin, null, s2, count, count, n);
    }
    
    public AvatarSearchRowCallback(final AvatarSearchSuggestedRow row, final RowHostCallback callback) {
        this.callback = callback;
        this.row = row;
    }
}
