/*
 * Mutable holder of one int index. The index itself is the hash and equality compares only that
 * value, so two holders with index 4 are equal and both hash to 4.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaIndexHolder extends DataClassSuper implements XmaIndexed {
   public int index;

   public XmaIndexHolder() {
      super(0);
   }

   public int hashCode() {
      return this.index;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaIndexHolder) {
            XmaIndexHolder that = (XmaIndexHolder)other;
            if (this.index == that.index) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
