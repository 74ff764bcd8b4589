/*
 * ValueBox that holds one string. Two StringName instances are equal when their strings are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringName extends DataClassSuper implements ValueBox {
   public String value;

   public StringName() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // A different box type with the same text does not match, because the exact type is
         // checked first.
         if (other instanceof StringName) {
            StringName that = (StringName)other;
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
      // Needs a non-null value because the string is dereferenced directly.
      return this.value.hashCode();
   }
}
