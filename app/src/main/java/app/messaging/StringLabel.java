/*
 * ValueBox that holds one string. Two StringLabel instances are equal when their strings are
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringLabel extends DataClassSuper implements ValueBox {
   public String value;

   public StringLabel() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The exact type is checked, so a StringName holding the same text does not match.
         if (other instanceof StringLabel) {
            StringLabel that = (StringLabel)other;
            if (Preconditions2.areEqual(this.value, that.value)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Dereferences value, so a null string fails here.
      return this.value.hashCode();
   }
}
