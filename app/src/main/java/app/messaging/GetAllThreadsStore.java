/*
 * Stateless StoreType singleton: getName returns a cache-oriented key, toString a shorter label,
 * and all instances are equal.
 */
package app.messaging;

public final class GetAllThreadsStore extends StoreType {
   public static final GetAllThreadsStore INSTANCE = new GetAllThreadsStore(0);

   public GetAllThreadsStore() {
   }

   @Override
   public String getName() {
      return "get_all_threads_from_cache";
   }

   @Override
   public String toString() {
      return "GetAllThreads";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof GetAllThreadsStore;
   }

   @Override
   public int hashCode() {
      // Constant, since equality is by type alone, so every instance must hash alike.
      return -2006381342;
   }

   public GetAllThreadsStore(int unused) {
   }
}
