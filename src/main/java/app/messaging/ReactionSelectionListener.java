/*
 * Chooses how a tapped reaction on one message is handled. A reaction already in the selected set
 * goes to onReactionUpdate with its emoji; any other goes to onReaction with the reaction itself.
 * Both calls carry the message's capabilities, archived state, updated time, id and encryption,
 * taken from the FilterItemInput. Every tap is then logged through the view model's logger.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;

import java.util.Set;

public final class ReactionSelectionListener implements ReactionListener {
    public final Set selectedReactions;
    public final ReactionViewModel viewModel;
    public final ComponentContextRef message;

    public ReactionSelectionListener(ReactionViewModel reactionViewModel, ComponentContextRef componentContextRef, Set set) {
        this.selectedReactions = set;
        this.viewModel = reactionViewModel;
        this.message = componentContextRef;
    }

    @Override
    public final void onReactionClick(Reaction reaction) {
        Preconditions2.checkNotNull(reaction);
        boolean selectedReactions = this.selectedReactions.contains(reaction);
        ReactionViewModel viewModel = this.viewModel;
        // The handler must be non-null here, since both branches call it.
        ReactionHandler listener = (ReactionHandler) viewModel.reactionListenerLazy.getValue();
        ComponentContextRef componentContextRef = this.message;
        // The message ref must be a FilterItemInput or this cast throws a ClassCastException.
        FilterItemInput holder = (FilterItemInput) componentContextRef;
        MessageThreadInfo info = holder.info;
        if (selectedReactions) {
            String id = info.getId();
            String emoji = reaction.emoji;
            Capabilities provider = holder.details.getCapabilities();
            Long updatedTime = info.getUpdatedTime();
            listener.onReactionUpdate(provider, info.isArchived(), updatedTime, id, emoji, info.getMessageSource().encryption);
        } else {
            String id = info.getId();
            Capabilities provider = holder.details.getCapabilities();
            Long updatedTime = info.getUpdatedTime();
            listener.onReaction(provider, reaction, info.isArchived(), null, updatedTime, id, info.getMessageSource().encryption);
        }
        ((ReactionLogger) viewModel.loggerLazy.getValue()).logReaction(info, StringTable5.lookupString(238), null, null, null);
    }
}
