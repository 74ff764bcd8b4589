/*
 * ValueBox for a string that may be null. Equality compares the strings, and the hash handles null
 * explicitly.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NullableString extends DataClassSuper implements ValueBox {
   public String value;

   public NullableString() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NullableString) {
            NullableString that = (NullableString)other;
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
      int hash;
      // A null value hashes to 0 instead of throwing, so a box with no string can still be put in
      // hash-based collections.
      if (this.value == null) {
         hash = 0;
      } else {
         hash = this.value.hashCode();
      }

      return hash;
   }
}
