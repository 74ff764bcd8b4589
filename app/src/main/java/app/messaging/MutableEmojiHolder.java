/*
 * Mutable Emoji slot, null after either constructor until a caller assigns it.
 */
package app.messaging;

import com.facebook.ui.emoji.model.Emoji;

public final class MutableEmojiHolder {
    public Emoji emoji;

    public MutableEmojiHolder() {}

    public MutableEmojiHolder(int i) {}
}
