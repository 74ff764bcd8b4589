/*
 * Immutable record of a start and an end double, an int count and a long timestamp, all set once
 * by the constructor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class TimedRange2 extends DataClassSuper {
   public final long timestamp;
   public final double start;
   public final double end;
   public final int count;

   /**
    * The parameters come as start, end, count, timestamp, while the fields, equals and hashCode
    * put timestamp first.
    */
   @NeverInline
   public TimedRange2(double start, double end, int count, long timestamp) {
      super(0);
      this.timestamp = timestamp;
      this.start = start;
      this.end = end;
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TimedRange2) {
            TimedRange2 that = (TimedRange2)other;
            // timestamp and count are compared with ==, and the two doubles with Double.compare.
            if (this.timestamp == that.timestamp
               && Double.compare(this.start, that.start) == 0
               && Double.compare(this.end, that.end) == 0
               && this.count == that.count) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Seeds from timestamp, mixes in start and then end, and adds count unscaled at the end.
      int hash = AppointmentEventHelper.startLongHash(this.timestamp);
      int hash1 = DoubleSteps.mixDouble(this.start, hash);
      return DoubleSteps.mixDouble(this.end, hash1) + this.count;
   }
}
