/*
 * ValueBox that wraps a single boolean. Equality and hashing both depend on that flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanFlag extends DataClassSuper implements ValueBox {
   public boolean value;

   public BooleanFlag() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BooleanFlag) {
            // Only another BooleanFlag can match, and only when both flags hold the same true or
            // false value.
            BooleanFlag that = (BooleanFlag)other;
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
      // Maps the flag to its hash, so there are only two possible results.
      return BooleanHashHelper.hashBoolean(this.value);
   }
}
