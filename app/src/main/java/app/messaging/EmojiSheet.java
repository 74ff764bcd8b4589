package app.messaging;

/**
 * The kind of an emoji set (a category of the picker, or where its emojis come from), as
 * {@link com.facebook.ui.emoji.model.EmojiSet.Metadata} holds it.
 */
public interface EmojiSheet {
}
