package app.messaging;

/** What callers read from StickerSet2 through this type. */
public interface StickerSetModel {
    StickerLinkModel getSticker();

    String getId();

    String getName();
}
