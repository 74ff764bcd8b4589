/*
 * ValueBox that wraps a single long. Equality is a plain numeric comparison and the hash is
 * derived from the long.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongValue2 extends DataClassSuper implements ValueBox {
   public long value;

   public LongValue2() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LongValue2) {
            LongValue2 that = (LongValue2)other;
            // Compares the raw longs, so boxes of different classes holding the same number are
            // never equal.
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
