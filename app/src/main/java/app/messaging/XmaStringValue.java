/*
 * Immutable wrapper of one string, value, whose equality and hash come from that string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaStringValue extends DataClassSuper implements XmaComponentInterface {
   public final String value;

   public XmaStringValue(String str) {
      super(0);
      this.value = str;
   }

   public int hashCode() {
      // The constructor accepts any string, but this line dereferences it, so hashing needs a
      // non-null value.
      return this.value.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaStringValue) {
            XmaStringValue that = (XmaStringValue)other;
            // Strings are compared by value through areEqual.
            if (Preconditions2.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
