/*
 * Mutable holder of one XmaPayload, identified by that payload alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaTypedHolder extends DataClassSuper implements XmaComponentInterface {
   public XmaPayload payload;

   public XmaTypedHolder() {
      super(0);
   }

   public int hashCode() {
      // payload is dereferenced here, so it must be set before hashing.
      return this.payload.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaTypedHolder) {
            XmaTypedHolder that = (XmaTypedHolder)other;
            // Payloads are compared by reference, not through equals.
            if (this.payload == that.payload) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
