/*
 * Event carrying a page size, compared by that size alone, which also serves as its hash.
 */
package app.messaging;

public final class LoadThreadsQueryRequest extends MutationEvent {
   public final int pageSize;

   public LoadThreadsQueryRequest(int pageSize) {
      this.pageSize = pageSize;
   }

   @Override
   public String getName() {
      return "load_threads_query";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadThreadsQueryRequest) {
            LoadThreadsQueryRequest request = (LoadThreadsQueryRequest)other;
            if (this.pageSize == request.pageSize) {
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
      // The page size is used as the hash, so equal requests always share it; 50 hashes to 50.
      return this.pageSize;
   }
}
