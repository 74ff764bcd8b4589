/*
 * Event to load up to limit messages of a thread. Equality and hash use threadKey and limit only;
 * cachedCount is mutable extra state outside both.
 */
package app.messaging;

public final class LoadMessagesRequest extends MutationEvent {
   public final String threadKey;
   public final int limit;
   /**
    * Not part of equals or hashCode, so setting it never changes how the request compares or
    * hashes.
    */
   public Integer cachedCount;

   public LoadMessagesRequest(String threadKey, int limit) {
      super();
      // Unlike LoadMessagesQueryRequest, the key passes a null check before it is stored.
      Preconditions.checkParameterNotNull(threadKey, 0);
      this.threadKey = threadKey;
      this.limit = limit;
   }

   @Override
   public String getName() {
      return "load_messages";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadMessagesRequest) {
            LoadMessagesRequest request = (LoadMessagesRequest)other;
            if (Preconditions.areEqual(this.threadKey, request.threadKey) && this.limit == request.limit) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return CoroutineErrors.stringHashPart(this.threadKey) + this.limit;
   }
}
