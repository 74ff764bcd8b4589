/*
 * The single key under which EmojiGameSerializer reports its photo info.
 */
package app.messaging;

public final class EmojiGameKey implements ComposerFactory {
    public static final EmojiGameKey INSTANCE = new EmojiGameKey();
}
