/*
 * Maps sticker pack ids to drawable resource ids. One lookup picks a pack's drawable and one picks
 * its tile, and each falls back to a default resource for ids it does not list.
 */
package app.messaging;

/**
 * Drawable resource ids for sticker packs.
 */
public final class StickerResources {

    public StickerResources() {}

    /**
     * An AVATAR pack type wins over any packId. Otherwise the seven listed ids map onto four
     * resources: 227878347358915 has its own, and the other six share three in pairs. Unknown or
     * null ids get the default.
     */
    public static final int getResIdForPack(StickerCategory packType, String packId) {
        if (packType == StickerCategory.AVATAR) {
            return 2132410412;
        }
        return "227878347358915".equals(packId)
                ? 2132410522
                : (!("369239263222822".equals(packId) || "1414612202018851".equals(packId))
                ? (!("369239343222814".equals(packId) || "1414612185352186".equals(packId))
                ? (!("369239383222810".equals(packId) || "1414612162018855".equals(packId))
                ? 2132410405
                : 2132410470)
                : 2132410485)
                : 2132410389);
    }

    /**
     * Each listed id has its own tile except 227878347358915 and 369239343222814, which share one.
     * A null or unlisted id gets the last fallback value.
     */
    public static final int getTileResId(String str) {
        return "227878347358915".equals(str)
                ? 2132738216
                : ("369239263222822".equals(str)
                ? 2132738217
                : ("369239343222814".equals(str)
                ? 2132738216
                : ("369239383222810".equals(str)
                ? 2132738215
                : ("1414612202018851".equals(str)
                ? 2132738220
                : ("1414612185352186".equals(str)
                ? 2132738219
                : ("1414612162018855".equals(str)
                ? 2132738218
                : 2132738191))))));
    }

    public StickerResources(int i) {}
}
