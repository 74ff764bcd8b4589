/*
 * Wraps ReactionStickerHolder by one level on the way to the reaction sticker.
 */
package app.messaging;

public interface ReactionStickerWrapper extends GraphQlNodeMarker {
   ReactionStickerHolder getReactionStickerWrapper();
}
