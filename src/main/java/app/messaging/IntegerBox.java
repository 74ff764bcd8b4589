/*
 * ValueBox that holds an Integer object, which may be null. Equality is checked on that field
 * alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntegerBox extends DataClassSuper implements ValueBox {
   public Integer value;

   public IntegerBox() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntegerBox) {
            IntegerBox that = (IntegerBox)other;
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
      // The value and the hash computed from it by hashNullableInt are both passed to
      // combinedHash, which produces the final result.
      return MessagingHelpers2.combinedHash(this.value, NullableIntegerHasher.hashNullableInt(this.value));
   }
}
