/*
 * Declares a single callback that is handed one Reaction.
 */
package app.messaging;

import com.facebook.xapp.messaging.reactions.model.Reaction;

public interface ReactionSelectListener {
	void onReactionSelected(Reaction reaction);
}
