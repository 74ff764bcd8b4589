/*
 * Cleans up after an anonymous reaction animation by detaching it from its parent and removing it
 * from the delegate's list of running animations.
 */
package app.messaging;

import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;

public final class ReactionAnimationCleanupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FriendStatusViewerDelegate$performAnonymousReactionAnimation$2$1";
    public final ReactionAnimation animation;
    public final FriendStatusViewerDelegate delegate;

    public ReactionAnimationCleanupRunnable(ReactionAnimation reactionAnimation, FriendStatusViewerDelegate friendStatusViewerDelegate) {
        this.delegate = friendStatusViewerDelegate;
        this.animation = reactionAnimation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReactionAnimation reactionAnimation = this.animation;
        HatchBridge.detachFromParent(reactionAnimation);
        // Detaching happens first; removing it from the list then drops the delegate's reference
        // to the finished animation.
        this.delegate.reactionAnimations.remove(reactionAnimation);
    }
}
