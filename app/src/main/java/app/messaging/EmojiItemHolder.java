/*
 * Mutable holder for one Emoji that always reports item type 0.
 */
package app.messaging;

import com.facebook.ui.emoji.model.Emoji;

public final class EmojiItemHolder implements ArtItemHolder {
    public Emoji emoji;

    @Override
    public int getType() {
        return 0;
    }
}
