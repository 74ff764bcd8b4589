/*
 * Receives a selected Emoji with two Strings, or a signal to clear.
 */
package app.messaging;

import com.facebook.ui.emoji.model.Emoji;

public interface EmojiListener2 {
    void onClear();

    void onEmojiSelected(Emoji emoji, String first, String second);
}
