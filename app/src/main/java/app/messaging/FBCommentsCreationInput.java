/*
 * Bundles an encoded feedback id with a prompt id as a value compared, hashed and printed on both
 * strings.
 */
package app.messaging;

public final class FBCommentsCreationInput {
   public String feedbackIdEncoded;
   public String promptId;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.FBCommentsCreationInput) {
            app.messaging.FBCommentsCreationInput input = (app.messaging.FBCommentsCreationInput)other;
            if (!Equality.areEqual(this.feedbackIdEncoded, input.feedbackIdEncoded) || !Equality.areEqual(this.promptId, input.promptId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The feedback id's hash and the prompt id's hash are added, each from its own helper, in
      // the same order equals checks them.
      return HashHelper.leadingStringHash(this.feedbackIdEncoded) + StringHashes.hashOrZero(this.promptId);
   }

   public String toString() {
      // The text form lists the feedback id first, then the prompt id.
      return PairFormatter.formatPair("FBCommentsCreationInput(feedbackIdEncoded=", this.feedbackIdEncoded, ", promptId=", this.promptId);
   }
}
