/*
 * Holds an EmojiSet, an Emoji and an int index in mutable fields.
 */
package app.messaging;

import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.emoji.model.EmojiSet;

public final class EmojiState {
    public EmojiSet emojiSet;
    public Emoji emoji;
    public int index;
}
