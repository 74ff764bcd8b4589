/*
 * Maps a sticker source type to a StickerType by its ordinal, returning null for a null source or
 * an unhandled ordinal.
 */
package app.messaging;

public abstract class StickerTypeMapper {
    public static final StickerType mapStickerType(StickerSourceType stickerSourceType, String stickerId) {
        Preconditions2.requireNonNull(stickerId);
        if (stickerSourceType != null) {
            // Ordinals 0, 1 and 6, and any above 8, fall to the default and give null.
            switch (stickerSourceType.ordinal()) {
                case 2:
                    return StickerType.AVATAR;
                case 3:
                    return StickerType.AVATAR_AI_GENERATED;
                case 4:
                    return StickerType.AVATAR_STUDIO;
                case 5:
                    // Ordinal 5 splits on one specific sticker id: that id is a cutout sticker,
                    // and every other id is custom.
                    if (stickerId.equals("1107390527603029")) {
                        return StickerType.CUTOUT_STICKER;
                    }
                    return StickerType.CUSTOM;
                case 7:
                    return StickerType.PAIR_AI_GENERATED;
                case 8:
                    return StickerType.REGULAR;
                default:
                    return null;
            }
        }
        return null;
    }
}
