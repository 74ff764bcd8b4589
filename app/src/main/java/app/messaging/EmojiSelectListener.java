/*
 * Declares a callback that receives an Emoji together with a second String argument.
 */
package app.messaging;

import com.facebook.ui.emoji.model.Emoji;

public interface EmojiSelectListener {
	void onEmojiSelected(Emoji emoji, String more);
}
