/*
 * Event that carries a single string key. Two TokenB values are equal when their keys are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TokenB extends DataClassSuper implements IabEvent {
   public String key;

   public TokenB() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The instanceof test keeps other token classes with an identical key from matching.
         if (other instanceof TokenB) {
            TokenB that = (TokenB)other;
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
      // Hashing reads key directly, so it must not be null when this runs.
      return this.key.hashCode();
   }
}
