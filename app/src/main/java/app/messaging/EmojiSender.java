/*
 * Declares callbacks for an Emoji press with a Context, where the long press also carries a boxed
 * Long.
 */
package app.messaging;

import android.content.Context;

import com.facebook.ui.emoji.model.Emoji;

public interface EmojiSender {
	void onEmojiLongPressed(Context context, Emoji emoji, Long value);
	default void sendEmoji(Context context, Emoji emoji, Long value) { }

	void onEmojiPressed(Context context, Emoji emoji);
	default void sendEmojiNow(Context context, Emoji emoji) { }
}
