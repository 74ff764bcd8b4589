/*
 * ValueBox that wraps a single long. Two LongMax instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongMax extends DataClassSuper implements ValueBox {
   public long value;

   public LongMax() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Only another LongMax can match; the same number in a different box type does not.
         if (other instanceof LongMax) {
            LongMax that = (LongMax)other;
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
