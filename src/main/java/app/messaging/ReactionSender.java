/*
 * Logs reactions by numeric thread id through the reaction logger from threadChatProvider. Updates
 * log no emoji, while reactions log the emoji.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ReactionSender implements ReactionListener {
    /**
     * Not set in this class, so it must be assigned before either callback runs.
     */
    public ServiceLocator7 threadChatProvider;

    @Override
    public void onReactionUpdate(Capabilities capabilities, Boolean isReceivedRequest, Long userId, String threadId, String messageId, String commandId) {
        Preconditions2.checkStringNotNull(threadId);
        // A non-numeric threadId makes Long.parseLong throw NumberFormatException before anything
        // is logged.
        SenderHelpers.getReactionLogger(threadChatProvider).logReaction(null, null, null, null, Long.parseLong(threadId));
    }

    @Override
    public void onReaction(Capabilities capabilities, Reaction reaction, Boolean isReceivedRequest, Long userId, Long messageId, String threadId, String commandId) {
        Preconditions2.checkStringNotNull(threadId);
        Preconditions2.checkNotNull(reaction);
        SenderHelpers.getReactionLogger(threadChatProvider).logReaction(null, null, null, reaction.emoji, Long.parseLong(threadId));
    }
}
