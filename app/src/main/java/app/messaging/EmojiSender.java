/*
 * Declares callbacks for an Emoji press with a Context, where the long press also carries a boxed
 * Long.
 */
package app.messaging;

import android.content.Context;

import com.facebook.ui.emoji.model.Emoji;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface EmojiSender {
	default void onEmojiLongPressed(Context context, Emoji emoji, Long value) { sendEmoji(context, emoji, value); }
	default void sendEmoji(Context context, Emoji emoji, Long value) { }

	default void onEmojiPressed(Context context, Emoji emoji) { sendEmojiNow(context, emoji); }
	default void sendEmojiNow(Context context, Emoji emoji) { }
}
