/*
 * The interface that StickerHolderNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StickerHolderParent {
    SizedSticker getSticker();
}
