/*
 * Returned by Holder11.getHolderE, and it exposes the sticker pack as a GraphQlTreeType.
 */
package app.messaging;

public interface StickerHolder22 extends GraphQlNodeMarker {
   GraphQlTreeType getStickerPack();
}
