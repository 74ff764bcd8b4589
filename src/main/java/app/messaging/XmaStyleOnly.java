/*
 * Holds a single CapabilityInfo style, and its equality and hash come from that style alone;
 * computeHash hands off to Binding.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaStyleOnly extends DataClassSuper implements XmaStyled {
   public CapabilityInfo style;

   public XmaStyleOnly() {
      super(0);
   }

   @Override
   public CapabilityInfo getStyle() {
      return this.style;
   }

   @Override
   public int computeHash() {
      return Binding.computeHash(this);
   }

   public int hashCode() {
      // style is dereferenced here, so it must be set before hashing.
      return this.style.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaStyleOnly) {
            XmaStyleOnly that = (XmaStyleOnly)other;
            // Styles are compared by reference, not through equals.
            if (this.style == that.style) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
