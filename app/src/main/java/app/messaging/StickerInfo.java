/*
 * A sticker node as a sticker container gives it (StickerContainer.getStickerInfo). Callers only
 * hand it on.
 */
package app.messaging;

public interface StickerInfo {
}
