/*
 * ValueBox that wraps a single long. Two LongPosition instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongPosition extends DataClassSuper implements ValueBox {
   public long value;

   public LongPosition() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Other long box classes with the same number do not match, because the exact type is
         // checked.
         if (other instanceof LongPosition) {
            LongPosition that = (LongPosition)other;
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
