/*
 * Immutable pair of a required primitive start time and an optional boxed end time.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaTimedValue extends DataClassSuper implements XmaComponentInterface {
   public final long startTime;
   public final Long endTime;

   public XmaTimedValue(long startTime, Long endTime) {
      super(0);
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public int hashCode() {
      // endTime is boxed and hashed through nullSafeHash, while the primitive startTime goes
      // through hashLong; the two results are added.
      return StringFormatter3.nullSafeHash(this.endTime) + AppointmentEventHelper.hashLong(this.startTime);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaTimedValue) {
            XmaTimedValue that = (XmaTimedValue)other;
            // startTime is compared as a primitive long, and endTime by value through areEqual.
            if (this.startTime == that.startTime && Preconditions2.areEqual(this.endTime, that.endTime)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
