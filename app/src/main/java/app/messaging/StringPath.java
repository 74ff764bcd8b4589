/*
 * ValueBox that holds one string. Two StringPath instances are equal when their strings are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPath extends DataClassSuper implements ValueBox {
   public String value;

   public StringPath() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The exact type is checked, so other string boxes with the same text do not match.
         if (other instanceof StringPath) {
            StringPath that = (StringPath)other;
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
      // Dereferences value, so the path string must be set before hashing.
      return this.value.hashCode();
   }
}
