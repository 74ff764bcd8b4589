/*
 * Pairs prompt content with a response id as a value compared, hashed and printed on both strings.
 */
package app.messaging;

public final class SummarizeResponse {
   public String promptContent;
   public String responseId;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.SummarizeResponse) {
            app.messaging.SummarizeResponse response = (app.messaging.SummarizeResponse)other;
            if (!Equality.areEqual(this.promptContent, response.promptContent) || !Equality.areEqual(this.responseId, response.responseId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The prompt content's hash is multiplied by 31 before the response id's hash is added.
      // Hashes 1 and 4 give 35, while swapped they give 128.
      return StringHashes.hashOrZero(this.promptContent) * 31 + StringHashes.hashOrZero(this.responseId);
   }

   public String toString() {
      // The text form lists the prompt content first, then the response id.
      return PairFormatter.formatPair("SummarizeResponse(promptContent=", this.promptContent, ", responseId=", this.responseId);
   }
}
