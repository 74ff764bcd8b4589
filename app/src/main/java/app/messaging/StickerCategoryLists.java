/*
 * Three fixed orderings of sticker picker categories. Each starts with SUGGESTED and
 * EMOJI_FOR_SUGGESTED_TAB and ends with EMOJI_STANDALONE, and they differ only in the order of
 * AVATAR, STICKER and GIF. Arrays.asList gives fixed-size lists, so entries cannot be added or
 * removed.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class StickerCategoryLists {
    /**
     * AVATAR comes ahead of both STICKER and GIF.
     */
    public static final List suggestedFirstCategories = Arrays.asList(
            StickerCategory.SUGGESTED,
            StickerCategory.EMOJI_FOR_SUGGESTED_TAB,
            StickerCategory.AVATAR,
            StickerCategory.STICKER,
            StickerCategory.GIF,
            StickerCategory.EMOJI_STANDALONE
    );

    /**
     * GIF comes ahead of AVATAR.
     */
    public static final List gifFirstCategories = Arrays.asList(
            StickerCategory.SUGGESTED,
            StickerCategory.EMOJI_FOR_SUGGESTED_TAB,
            StickerCategory.STICKER,
            StickerCategory.GIF,
            StickerCategory.AVATAR,
            StickerCategory.EMOJI_STANDALONE
    );

    /**
     * AVATAR sits between STICKER and GIF.
     */
    public static final List avatarFirstCategories = Arrays.asList(
            StickerCategory.SUGGESTED,
            StickerCategory.EMOJI_FOR_SUGGESTED_TAB,
            StickerCategory.STICKER,
            StickerCategory.AVATAR,
            StickerCategory.GIF,
            StickerCategory.EMOJI_STANDALONE
    );
}
