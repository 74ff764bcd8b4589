/*
 * ThreadEntry4 variant that wraps a ThreadView and delegates equality and hashing to that key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SnapshotKeyHolder extends DataClassSuper implements ThreadEntry4 {
   public final ThreadView key;

   public SnapshotKeyHolder(ThreadView key) {
      super(0);
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SnapshotKeyHolder) {
            SnapshotKeyHolder holder = (SnapshotKeyHolder)other;
            if (Preconditions.areEqual(this.key, holder.key)) {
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
      // Consistent with equals: holders with equal keys return the key's own hash.
      return this.key.hashCode();
   }
}
