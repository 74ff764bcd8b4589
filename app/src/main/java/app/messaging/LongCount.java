/*
 * ValueBox that wraps a single long. Two LongCount instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongCount extends DataClassSuper implements ValueBox {
   public long value;

   public LongCount() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Only another LongCount can match, whatever number other box types hold.
         if (other instanceof LongCount) {
            LongCount that = (LongCount)other;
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
