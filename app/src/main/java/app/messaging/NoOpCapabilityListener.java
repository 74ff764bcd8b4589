/*
 * ReactionListener that does nothing: the reaction callback and the reaction-update callback both
 * ignore all their arguments. The int-taking constructor discards its value and builds the same
 * empty listener as the no-argument one.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class NoOpCapabilityListener implements ReactionListener {
   public NoOpCapabilityListener() {
   }

   @Override
   public void onReaction(Capabilities capabilities, Reaction reaction, Boolean flag, Long firstId, Long secondId, String firstText, String secondText) {
   }

   @Override
   public void onReactionUpdate(Capabilities capabilities, Boolean flag, Long id, String firstText, String secondText, String thirdText) {
   }

   public NoOpCapabilityListener(int ignored) {
   }
}
