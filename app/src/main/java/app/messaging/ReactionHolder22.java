/*
 * Middle link, where getReactionHolder returns ReactionStickerWrapper2, which leads to the sticker
 * pack.
 */
package app.messaging;

public interface ReactionHolder22 extends GraphQlNodeMarker {
   ReactionStickerWrapper2 getReactionHolder();
}
