/*
 * Single-method callback taking an EmojiReaction and returning nothing.
 */
package app.messaging;

public interface StateListener4 {
    void onStateChanged(EmojiReaction emojiReaction);
}
