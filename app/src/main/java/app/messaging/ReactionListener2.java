/*
 * Reaction callbacks: add from two strings, set from a Reaction model, clear all, or dismiss.
 */
package app.messaging;

import com.facebook.xapp.messaging.reactions.model.Reaction;

public interface ReactionListener2 {
   void onDismiss();
   void addReaction(String p1, String p2);
   void setReaction(Reaction p1, String p2);
   void clearReactions();
}
