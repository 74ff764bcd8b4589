/*
 * Wraps ReactionStickerHolder2 and is reached from ReactionHolder22 through getReactionHolder.
 */
package app.messaging;

public interface ReactionStickerWrapper2 extends GraphQlNodeMarker {
   ReactionStickerHolder2 getReactionStickerWrapper2();
}
