/*
 * ValueBox that wraps a single long. Two LongStamp instances are equal when their numbers are
 * identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStamp extends DataClassSuper implements ValueBox {
   public long value;

   public LongStamp() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The type check keeps a LongStamp from ever equaling another long box class.
         if (other instanceof LongStamp) {
            LongStamp that = (LongStamp)other;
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
