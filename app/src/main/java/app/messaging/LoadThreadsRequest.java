/*
 * Event for loading threadCount threads. Equality and hash use threadCount only, while cachedValue
 * is mutable side state.
 */
package app.messaging;

public final class LoadThreadsRequest extends MutationEvent {
   public final int threadCount;
   /**
    * Excluded from equals and hashCode, so it can change without affecting use as a map key.
    */
   public Integer cachedValue;

   public LoadThreadsRequest(int threadCount) {
      this.threadCount = threadCount;
   }

   @Override
   public String getName() {
      return "load_threads";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadThreadsRequest) {
            LoadThreadsRequest request = (LoadThreadsRequest)other;
            if (this.threadCount == request.threadCount) {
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
      return this.threadCount;
   }
}
