/*
 * ValueBox that wraps a single long. Two LongOffset instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongOffset extends DataClassSuper implements ValueBox {
   public long value;

   public LongOffset() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The instanceof test keeps other long box classes holding the same number from matching.
         if (other instanceof LongOffset) {
            LongOffset that = (LongOffset)other;
            if (this.value == that.value) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Reduces the long to an int hash.
      return ProviderFactory.hashLong(this.value);
   }
}
