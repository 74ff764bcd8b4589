/*
 * Per-thread StoreType variant keyed by a thread key string. Two instances are equal when their
 * keys are equal, and getThreadKey returns that key.
 */
package app.messaging;

public final class ThreadSnapshotStore extends ThreadStoreType {
   public final String threadKey0;

   public ThreadSnapshotStore(String threadKey0) {
      super();
      // The key goes through a null check before it is stored, and hashCode calls it directly.
      Preconditions.checkParameterNotNull(threadKey0, 0);
      this.threadKey0 = threadKey0;
   }

   @Override
   public String getName() {
      return "thread_snapshot_store";
   }

   @Override
   public String getThreadKey() {
      return this.threadKey0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThreadSnapshotStore) {
            ThreadSnapshotStore store = (ThreadSnapshotStore)other;
            if (Preconditions.areEqual(this.threadKey0, store.threadKey0)) {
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
      // Delegates to String.hashCode, so stores for the same thread key hash alike, consistent
      // with equals.
      return this.threadKey0.hashCode();
   }
}
