/*
 * Wraps one public label string that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelHolder10 extends DataClassSuper implements ShareMarkerSix {
   public String label;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LabelHolder10 && Preconditions2.areEqual(this.label, ((LabelHolder10)other).label)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // label is null until assigned, and hashing a holder with a null label throws
      // NullPointerException.
      return this.label.hashCode();
   }

   public LabelHolder10() {
      super(0);
   }
}
