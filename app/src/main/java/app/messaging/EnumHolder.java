/*
 * Wraps one KindEnum value; two holders are equal only when both hold the same value by reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumHolder extends DataClassSuper implements ShareMarkerEight {
   public KindEnum kind;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof EnumHolder && this.kind == ((EnumHolder)other).kind) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // kind must be non-null before hashing, since hashCode is called on it directly.
      return this.kind.hashCode();
   }

   public EnumHolder() {
      super(0);
   }
}
