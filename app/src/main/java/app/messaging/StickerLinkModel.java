package app.messaging;

/** What callers read from StickerLink through this type. */
public interface StickerLinkModel {
    String getUri();
}
