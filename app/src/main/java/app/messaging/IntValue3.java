/*
 * ValueBox that wraps a single int. Equality and hashing both use that int directly.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntValue3 extends DataClassSuper implements ValueBox {
   public int value;

   public IntValue3() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntValue3) {
            IntValue3 that = (IntValue3)other;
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
      // The int serves as its own hash, so a box of 7 hashes to 7 and distinct values never
      // collide.
      return this.value;
   }
}
