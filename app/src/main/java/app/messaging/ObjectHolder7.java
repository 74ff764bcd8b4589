/*
 * Wraps one arbitrary Object value; equality goes through Preconditions2.areEqual, and the hash is
 * the value's own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectHolder7 extends DataClassSuper implements ShareMarkerEighteen {
   public Object value;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ObjectHolder7 && Preconditions2.areEqual(this.value, ((ObjectHolder7)other).value)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Reads the field once into a local and maps null to 0, so a holder whose value was never
      // set can still be hashed.
      Object current = this.value;
      return current == null ? 0 : current.hashCode();
   }

   public ObjectHolder7() {
      super(0);
   }
}
