/*
 * Outermost link of the four-level chain that ends at getReactionStickerPack.
 */
package app.messaging;

public interface ReactionHolderWrapper extends GraphQlNodeMarker {
   ReactionHolder22 getReactionHolderWrapper();
}
