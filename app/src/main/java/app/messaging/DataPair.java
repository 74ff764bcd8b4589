/*
 * Holds two DrawableProvider values as an immutable pair with value-based equality and hashing, so
 * pairs built from matching providers compare equal and hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DataPair extends DataClassSuper {
   public final DrawableProvider first;
   public final DrawableProvider second;

   public DataPair(DrawableProvider first, DrawableProvider second) {
      super(0);
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof DataPair) {
            DataPair pair = (DataPair)other;
            // Both components must match by Preconditions2.areEqual; identity returns true early
            // and any other type gives false.
            if (Preconditions2.areEqual(this.first, pair.first) && Preconditions2.areEqual(this.second, pair.second)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash of first is folded together with second, so hashing covers the same two fields
      // that equals compares.
      int hash = CoroutineErrors.hashOf(this.first);
      return CoroutineErrors.combineHash(this.second, hash);
   }
}
