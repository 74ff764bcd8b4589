/*
 * Immutable wrapper for one int. Integer.hashCode returns the value itself, and equality compares
 * raw ints, so two XmaIntValue(7) instances are equal and both hash to 7.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaIntValue extends DataClassSuper implements XmaComponentInterface {
   public final int value;

   public XmaIntValue(int value) {
      super(0);
      this.value = value;
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaIntValue) {
            XmaIntValue that = (XmaIntValue)other;
            if (this.value == that.value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
