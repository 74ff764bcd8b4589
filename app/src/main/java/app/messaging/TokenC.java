/*
 * Event that carries a single string key. Two TokenC values are equal when their keys are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TokenC extends DataClassSuper implements IabEvent {
   public String key;

   public TokenC() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Only another TokenC can match. The same key held in a different token class compares
         // unequal.
         if (other instanceof TokenC) {
            TokenC that = (TokenC)other;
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
      // Calls hashCode on key itself, so a null key fails here rather than hashing to zero.
      return this.key.hashCode();
   }
}
