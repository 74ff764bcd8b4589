/*
 * Event asking to load up to limit messages of one thread, with value equality over threadKey and
 * limit and a fixed name from getName.
 */
package app.messaging;

public final class LoadMessagesQueryRequest extends MutationEvent {
   public final String threadKey;
   public final int limit;

   /**
    * threadKey is stored without the null check that LoadMessagesRequest applies.
    */
   public LoadMessagesQueryRequest(String threadKey, int limit) {
      this.threadKey = threadKey;
      this.limit = limit;
   }

   @Override
   public String getName() {
      return "load_messages_query";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadMessagesQueryRequest) {
            LoadMessagesQueryRequest request = (LoadMessagesQueryRequest)other;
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
      // Adding limit directly lets different pairs collide, for example key parts differing by one
      // and limits differing by one the other way; equals still tells them apart.
      return CoroutineErrors.stringHashPart(this.threadKey) + this.limit;
   }
}
