/*
 * Forwards thread reaction events to the host's request sender. A reaction sends its emoji with no
 * message id, and an update sends the message id with no emoji.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ReactionMessageSender implements ReactionListener {
    /**
     * requestSender is read from the host on each call rather than stored.
     */
    public final ReactionHost host;

    public ReactionMessageSender(ReactionHost reactionHost) {
        this.host = reactionHost;
    }

    @Override
    public void onReactionUpdate(Capabilities capabilities, Boolean isReceivedRequest,
                                 Long messageId, String threadId, String messageId2, String commandId) {
        // Both ids must be non-null; threadId is passed through unparsed.
        Preconditions2.checkStringNotNull(threadId);
        Preconditions2.checkNotNull(messageId2);
        ReactionRequestSender sender = this.host.requestSender;
        // The null second argument marks this as an update with no emoji.
        ReactionRequestSender.send(sender, threadId, null, messageId2);
    }

    @Override
    public void onReaction(Capabilities capabilities, Reaction reaction, Boolean isReceivedRequest,
                           Long messageId, Long userId, String threadId, String messageId2) {
        Preconditions2.checkStringNotNull(threadId);
        Preconditions2.checkNotNull(reaction);
        ReactionRequestSender sender = this.host.requestSender;
        String reactionType = reaction.emoji;
        // The reaction emoji must be non-null because it is the only payload sent.
        Preconditions2.checkNotNull(reactionType);
        // The message id slot is null here, so only the emoji identifies the reaction.
        ReactionRequestSender.send(sender, threadId, reactionType, null);
    }
}
