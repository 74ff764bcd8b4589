/*
 * The interface that StickerPack2 implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface StickerPackInfo {
}
