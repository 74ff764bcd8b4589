/*
 * Event carrying one batch size. Two requests are equal when their batch sizes match, and the hash
 * is that size.
 */
package app.messaging;

public final class LoadThreadsDeserializeRequest extends MutationEvent {
   public final int batchSize;

   public LoadThreadsDeserializeRequest(int batchSize) {
      this.batchSize = batchSize;
   }

   @Override
   public String getName() {
      return "load_threads_deserialize";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadThreadsDeserializeRequest) {
            LoadThreadsDeserializeRequest request = (LoadThreadsDeserializeRequest)other;
            if (this.batchSize == request.batchSize) {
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
      // The hash is the batch size itself; for example 20 hashes to 20, consistent with equals.
      return this.batchSize;
   }
}
