/*
 * Wraps one Throwable so an error can be carried and compared as a value; equality and hash are
 * handed to the Throwable.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorHolder3 extends DataClassSuper implements ShareMarkerEighteen {
   public Throwable cause;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ErrorHolder3 && Preconditions2.areEqual(this.cause, ((ErrorHolder3)other).cause)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // cause must be non-null when hashing, since hashCode is called on it directly.
      return this.cause.hashCode();
   }

   public ErrorHolder3() {
      super(0);
   }
}
