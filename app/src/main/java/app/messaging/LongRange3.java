/*
 * ValueBox that wraps a single long. Two LongRange3 instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongRange3 extends DataClassSuper implements ValueBox {
   public long value;

   public LongRange3() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The type check excludes other long boxes even when they hold the same number.
         if (other instanceof LongRange3) {
            LongRange3 that = (LongRange3)other;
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
