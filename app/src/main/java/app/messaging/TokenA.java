/*
 * Event that carries a single string key. Two TokenA values are equal when their keys are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TokenA extends DataClassSuper implements IabEvent {
   public String key;

   public TokenA() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The exact class is checked, so a TokenB with the same key is never equal to a TokenA.
         if (other instanceof TokenA) {
            TokenA that = (TokenA)other;
            if (Preconditions2.areEqual(this.key, that.key)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // This dereferences key, so hashing needs a non-null key.
      return this.key.hashCode();
   }
}
