/*
 * Wraps one public string, value, that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextHolder10 extends DataClassSuper implements ShareMarkerEight {
   public String value;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TextHolder10 && Preconditions2.areEqual(this.value, ((TextHolder10)other).value)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // value must be non-null before hashing; the field is null right after the no-argument
      // constructor.
      return this.value.hashCode();
   }

   public TextHolder10() {
      super(0);
   }
}
