/*
 * Forwards a quick reaction pill tap to the controller's reaction handler, passing only the
 * reaction and the stored source.
 */
package app.messaging;

import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ReactionPillListener implements ReactionListener {
    public final ReactionController controller;
    public final String source;

    public ReactionPillListener(ReactionController controller, String source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final void onReactionClick(Reaction reaction) {
        Preconditions2.checkNotNull(reaction);
        ReactionController controller = this.controller;
        ReactionHandler listener = controller.listener;
        if (listener != null) {
            String source = this.source;
            listener.onReaction(null, reaction, null, null, null, source, null);
        }
        // Logging runs even when no handler is set, so every tap is logged.
        controller.logger.logReaction(null, "quick_reaction_pill", null, null, null);
    }
}
