/*
 * ValueBox that wraps a single long. Two LongDelta instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongDelta extends DataClassSuper implements ValueBox {
   public long value;

   public LongDelta() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // A LongValue2 or another long box with the same number is rejected by this type check.
         if (other instanceof LongDelta) {
            LongDelta that = (LongDelta)other;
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
      // Folds the 64-bit value into an int hash.
      return ProviderFactory.hashLong(this.value);
   }
}
