/*
 * ValueBox for a string that may be null. Equality compares the strings, and hashing handles an
 * absent value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTitle extends DataClassSuper implements ValueBox {
   public String value;

   public StringTitle() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringTitle) {
            StringTitle that = (StringTitle)other;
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
      // A null title hashes to 0, while any other value uses String.hashCode, so hashing never
      // throws on an empty box.
      if (this.value == null) {
         hash = 0;
      } else {
         hash = this.value.hashCode();
      }

      return hash;
   }
}
