package app.messaging;

/**
 * The categories (tabs) of the sticker picker.
 */
public enum StickerCategory {
    SUGGESTED,
    EMOJI_FOR_SUGGESTED_TAB,
    AVATAR,
    STICKER,
    GIF,
    EMOJI_STANDALONE
}
