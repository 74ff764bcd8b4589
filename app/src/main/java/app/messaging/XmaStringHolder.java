/*
 * Immutable wrapper of one text string, identified by that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaStringHolder extends DataClassSuper implements XmaComponentInterface {
   public final String text;

   public XmaStringHolder(String text) {
      super(0);
      this.text = text;
   }

   public int hashCode() {
      // text is dereferenced for the hash, so a holder built with null text cannot be hashed.
      return this.text.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaStringHolder) {
            XmaStringHolder that = (XmaStringHolder)other;
            // Equality compares the two texts through areEqual.
            if (Preconditions2.areEqual(this.text, that.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
