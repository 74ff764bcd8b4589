/*
 * ValueBox that wraps a single long. Two LongLimit instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongLimit extends DataClassSuper implements ValueBox {
   public long value;

   public LongLimit() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Only another LongLimit can match, even when other long boxes hold the same number.
         if (other instanceof LongLimit) {
            LongLimit that = (LongLimit)other;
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
