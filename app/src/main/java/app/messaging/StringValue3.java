/*
 * ValueBox that holds one string. Equality compares the strings, and hashing uses the string's own
 * hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue3 extends DataClassSuper implements ValueBox {
   public String value;

   public StringValue3() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Only another StringValue3 can match, even if a different box type holds the same text.
         if (other instanceof StringValue3) {
            StringValue3 that = (StringValue3)other;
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
      // Dereferences value, so hashing needs a non-null string.
      return this.value.hashCode();
   }
}
