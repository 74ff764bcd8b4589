/*
 * ValueBox that wraps a single long. Two LongSeed instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongSeed extends DataClassSuper implements ValueBox {
   public long value;

   public LongSeed() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Other long box classes are rejected even when they hold the same number.
         if (other instanceof LongSeed) {
            LongSeed that = (LongSeed)other;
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
