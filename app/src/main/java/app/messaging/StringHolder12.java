/*
 * Wraps one public string whose value alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringHolder12 extends DataClassSuper implements ValueModel {
   public String value;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StringHolder12 && Preconditions2.areEqual(this.value, ((StringHolder12)other).value)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on value directly, so value must be non-null before the holder is hashed;
      // after construction it is null.
      return this.value.hashCode();
   }

   public StringHolder12() {
      super(0);
   }
}
