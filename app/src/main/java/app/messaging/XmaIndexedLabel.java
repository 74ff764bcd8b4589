/*
 * Mutable label string paired with an int position; two instances are equal when both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaIndexedLabel extends DataClassSuper implements XmaComponentInterface {
   public String label;
   public int position;

   public XmaIndexedLabel() {
      super(0);
   }

   public int hashCode() {
      // position is added straight to the label hash, so position 3 raises the label's hash by 3.
      return this.position + CoroutineUtils.nullSafeHash(this.label);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaIndexedLabel) {
            XmaIndexedLabel that = (XmaIndexedLabel)other;
            // label is compared through areEqual and position as a primitive int.
            if (Preconditions2.areEqual(this.label, that.label) && this.position == that.position) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
