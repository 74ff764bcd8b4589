/*
 * Pairs a title string with a style as a styled element; equals and hashCode cover both fields,
 * and computeHash hands off to Binding.computeHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaStyledTitle extends DataClassSuper implements XmaStyled {
   public String title;
   public CapabilityInfo style;

   public XmaStyledTitle() {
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
      // The title's hash is the seed passed to combineHash together with style, so both fields
      // feed the result.
      return CoroutineUtils.combineHash(this.style, CoroutineUtils.nullSafeHash(this.title));
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaStyledTitle) {
            XmaStyledTitle that = (XmaStyledTitle)other;
            // title is compared by value through areEqual, and style by reference.
            if (Preconditions2.areEqual(this.title, that.title) && this.style == that.style) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
