/*
 * Event that carries a single string key. Two TokenD values are equal when their keys are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TokenD extends DataClassSuper implements IabEvent {
   public String key;

   public TokenD() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The class check comes first, so equal keys in other event classes do not count as a
         // match.
         if (other instanceof TokenD) {
            TokenD that = (TokenD)other;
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
      // The key must be non-null before this is hashed, because it is dereferenced directly.
      return this.key.hashCode();
   }
}
