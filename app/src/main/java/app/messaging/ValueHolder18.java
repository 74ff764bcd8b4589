/*
 * Wraps a single Payload, so equality and hashing follow the payload's own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueHolder18 extends DataClassSuper implements Marker59 {
   public Payload payload;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ValueHolder18)) {
            return false;
         } else {
            ValueHolder18 that = (ValueHolder18)other;
            if (!Preconditions2.areEqual(this.payload, that.payload)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // payload must be non-null by the time hashCode is called, or this dereference throws
      // NullPointerException.
      return this.payload.hashCode();
   }

   public ValueHolder18() {
      super(0);
   }
}
