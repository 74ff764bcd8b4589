/*
 * ValueBox that wraps a single long. Two LongDuration instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongDuration extends DataClassSuper implements ValueBox {
   public long value;

   public LongDuration() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // A long box of another class with the same number compares unequal here.
         if (other instanceof LongDuration) {
            LongDuration that = (LongDuration)other;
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
