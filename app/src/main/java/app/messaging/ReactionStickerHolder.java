/*
 * Graph node interface exposing the reaction sticker as a GraphQlTreeType.
 */
package app.messaging;

public interface ReactionStickerHolder extends GraphQlNodeMarker {
   GraphQlTreeType getReactionSticker();
}
