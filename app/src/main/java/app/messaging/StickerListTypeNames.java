/*
 * Maps a sticker list type code to its name; n must be non-null because the switch unboxes it.
 */
package app.messaging;

public abstract class StickerListTypeNames {
    public static String stickerListTypeName(final Integer n) {
        // Codes 1 to 9 have their own names. Code 8's name comes from the string table. Zero,
        // negatives and values above 9 all give "DOWNLOADED_STICKER_PACKS".
        return switch (n) {
            default -> "DOWNLOADED_STICKER_PACKS";
            case 1 -> "STICKERS_FOR_STICKER_PACK";
            case 2 -> "RECENT_STICKERS";
            case 3 -> "RECENT_STICKERS_INITIAL";
            case 4 -> "FAVORITE_STICKERS";
            case 5 -> "STICKER_SEARCH_TAGS";
            case 6 -> "AVATAR_STICKERS";
            case 7 -> "UNSEEN_STICKER_PACKS";
            case 8 -> StringTable12.lookupString(1026);
            case 9 -> "PROMOTED_STICKER_PACKS";
        };
    }
}
