/*
 * Posts reactions through reactionPoster, but only for a target that is a ThreadReactionTarget
 * with a non-null message id. Any other target, or a null id, makes both callbacks do nothing.
 * onReaction posts the reaction text, while onReactionUpdate calls sendReaction with the ALTERNATE
 * mode and the caller's messageId2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ThreadReactionSender implements ReactionListener {
    public FbUserSession userSession;
    public ReactionPoster reactionPoster;
    /**
     * Read on each call; only ThreadReactionTarget instances lead to a post.
     */
    public ReactionTarget target;
    public ThreadMessageSender analytics;
    public MediaStore2 mediaStore;
    public ThreadSource threadSource;

    @Override
    public void onReaction(Capabilities capabilities, Reaction reaction, Boolean fromReaction, Long reactionId, Long unused, String actorId, String messageId) {
        // The reaction is checked before the target type, so a null reaction fails even when
        // nothing would be posted.
        Preconditions2.checkNotNull(reaction);
        ReactionTarget target = this.target;
        if (target instanceof ThreadReactionTarget) {
            ThreadReactionTarget threadReaction = (ThreadReactionTarget) target;
            Number idNum = threadReaction.messageId;
            if (idNum != null) {
                // Passes the target's thread key, the reaction text, the target's message key and
                // its numeric id, in that order.
                this.reactionPoster.postReaction(target.threadKey, reaction.text, threadReaction.messageKey, idNum.longValue());
            }
        }
    }

    @Override
    public void onReactionUpdate(Capabilities capabilities, Boolean isReceivedRequest, Long messageId, String actorId, String messageId2, String reactionText) {
        // messageId2 is checked before the target type, so it must be non-null even when nothing
        // is sent.
        Preconditions2.checkNotNull(messageId2);
        ReactionTarget target = this.target;
        if (target instanceof ThreadReactionTarget) {
            ThreadReactionTarget threadReaction = (ThreadReactionTarget) target;
            Number idNum = threadReaction.messageId;
            if (idNum != null) {
                ReactionPoster poster = this.reactionPoster;
                ThreadKey threadKey = target.threadKey;
                String text = threadReaction.messageKey;
                long id = idNum.longValue();
                // The thread key and message key are checked only after the target type and id
                // have passed.
                Preconditions2.checkNotNull(threadKey);
                Preconditions2.checkArgumentNotNull(text);
                ReactionPoster.sendReaction(poster, threadKey, LazyMode.ALTERNATE, messageId2, text, id);
            }
        }
    }
}
