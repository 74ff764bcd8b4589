/*
 * ValueBox for a string that may be null. Equality compares the strings, and the hash tolerates
 * null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringSource extends DataClassSuper implements ValueBox {
   public String value;

   public StringSource() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringSource) {
            StringSource that = (StringSource)other;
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
      // A missing source string hashes to 0 instead of throwing, so boxes without a value can
      // still be used as keys.
      if (this.value == null) {
         hash = 0;
      } else {
         hash = this.value.hashCode();
      }

      return hash;
   }
}
