/*
 * Receives an EmojiTarget, an Emoji, a String and a boolean flag.
 */
package app.messaging;

import com.facebook.ui.emoji.model.Emoji;

public interface EmojiListener {
    void onEmojiSelected(EmojiTarget emojiTarget, Emoji emoji, String str, boolean z);
}
