package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable holder of one Integer count, used as a component.
 */
public final class XmaCountHolder extends DataClassSuper implements XmaComponentInterface {
   public Integer count;

   public XmaCountHolder() {
      super(0);
   }

   public int hashCode() {
      // Adds count to a fixed offset. count is unboxed, so it must be set before hashing; with
      // count 0 the hash is the offset itself.
      return -1530925756 + this.count.intValue();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaCountHolder) {
            XmaCountHolder that = (XmaCountHolder)other;
            if (this.count == that.count) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
