/*
 * Returned by Holder11.getHolderD, and it exposes the sticker as a GraphQlTreeType.
 */
package app.messaging;

public interface StickerHolder2 extends GraphQlNodeMarker {
   GraphQlTreeType getSticker();
}
