/*
 * The interface that ReactionFlags implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ReactionFlagInfo {
    boolean isReactionHidden();
    boolean isReactionLiked();
    boolean isReactionLoved();
}
