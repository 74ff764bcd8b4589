/*
 * Wraps one public string, value, that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueWrapper2 extends DataClassSuper implements ShareMarkerNine {
   public String value;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ValueWrapper2 && Preconditions2.areEqual(this.value, ((ValueWrapper2)other).value)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Throws NullPointerException if value is still null when hashed; equal values give equal
      // hashes.
      return this.value.hashCode();
   }

   public ValueWrapper2() {
      super(0);
   }
}
