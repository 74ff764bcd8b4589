/*
 * Immutable value object holding two lists, matched participants and matched commands, with
 * equality, hashing and text form all built from both lists. Two results are equal only when both
 * lists compare equal through Checks.areEqual, so it can be compared or used as a map key by
 * content.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class MentionsMatchResult extends DataClassSuper {
   public final ImmutableList matchedParticipants;
   public final ImmutableList matchedCommands;

   public MentionsMatchResult(ImmutableList matchedParticipants, ImmutableList matchedCommands) {
      super(0);
      this.matchedParticipants = matchedParticipants;
      this.matchedCommands = matchedCommands;
   }

   @Override
   public boolean equals(Object other) {
      boolean equals;
      if (this != other) {
         if (other instanceof MentionsMatchResult) {
            MentionsMatchResult otherResult = (MentionsMatchResult)other;
            if (Checks.areEqual(this.matchedParticipants, otherResult.matchedParticipants)
               && Checks.areEqual(this.matchedCommands, otherResult.matchedCommands)) {
               equals = true;
               return equals;
            }
         }

         equals = false;
      } else {
         equals = true;
      }

      return equals;
   }

   @Override
   public int hashCode() {
      // Seeds the hash with the participants list and folds in the commands list, so both fields
      // affect the result, matching equals.
      int participantsHash = CoroutineUtils.hashOf(this.matchedParticipants);
      return CoroutineUtils.hashWith(this.matchedCommands, participantsHash);
   }

   @Override
   public String toString() {
      // Starts the text with the participants prefix and then appends the labeled commands list.
      return TraceUtils.appendWrapped(
         this.matchedCommands, ", matchedCommands=", CollectionFactory.startToString(this.matchedParticipants, "MentionsMatchResult(matchedParticipants=")
      );
   }
}
