/*
 * ValueBox that wraps a single long. Two LongSpan instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongSpan extends DataClassSuper implements ValueBox {
   public long value;

   public LongSpan() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Only another LongSpan can match, regardless of other long boxes.
         if (other instanceof LongSpan) {
            LongSpan that = (LongSpan)other;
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
