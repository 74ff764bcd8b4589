/*
 * ResponseState holding a MessageContent, a chunk count, and request and response ids; all four
 * take part in equals, hashCode and toString.
 */
package app.messaging;

public final class FinishedState implements ResponseState {
   public MessageContent content;
   public int chunkCount;
   public String requestId;
   public String responseId;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof FinishedState) {
         FinishedState state = (FinishedState) other;
         if (ObjectChecks.areEqual(this.content, state.content) && this.chunkCount == state.chunkCount && ObjectChecks.areEqual(this.requestId, state.requestId) && ObjectChecks.areEqual(this.responseId, state.responseId)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Content hash times 31 plus chunkCount, then times 31 again; for example, content hash 1
      // and chunkCount 2 give (1 * 31 + 2) * 31 = 1023 before requestId and responseId are mixed
      // in by the next two calls.
      int hash = (Hashes.hashOrZero(this.content) * 31 + this.chunkCount) * 31;
      int withRequestId = Hashes.mix(this.requestId, hash);
      return StringHashes.mix(this.responseId, withRequestId);
   }

   @Override
   public String toString() {
      // Builds the text from content, chunkCount and requestId, then StringFields.finishWith adds
      // the responseId part.
      return StringFields.finishWith(", responseId=", this.responseId,
            Builders.prefixed(this.content, "Finished(content=").append(", chunkCount=").append(this.chunkCount).append(", requestId=").append(this.requestId));
   }
}
