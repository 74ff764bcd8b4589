/*
 * ValueBox that wraps a single long. Two LongTotal instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongTotal extends DataClassSuper implements ValueBox {
   public long value;

   public LongTotal() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The instanceof test keeps long boxes of other classes from matching, even with equal
         // numbers.
         if (other instanceof LongTotal) {
            LongTotal that = (LongTotal)other;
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
