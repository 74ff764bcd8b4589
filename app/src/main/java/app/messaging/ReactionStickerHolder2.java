/*
 * Graph node interface exposing the reaction sticker pack as a GraphQlTreeType.
 */
package app.messaging;

public interface ReactionStickerHolder2 extends GraphQlNodeMarker {
   GraphQlTreeType getReactionStickerPack();
}
