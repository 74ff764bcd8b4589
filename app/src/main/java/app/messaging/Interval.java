/*
 * Value for a closed interval: a start and an end, each stored as a Time and an Mtime field.
 * equals, hashCode and toString use the order startTime, endTime, startMtime, endMtime rather than
 * the declaration order, and the three must stay in step.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Interval extends DataClassSuper {
   public long endMtime;
   public long endTime;
   public long startMtime;
   public long startTime;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Interval) {
            Interval that = (Interval)other;
            // Exact long comparison of all four fields, so any difference makes the intervals
            // unequal.
            if (this.startTime == that.startTime && this.endTime == that.endTime && this.startMtime == that.startMtime && this.endMtime == that.endMtime) {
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
      // Seeds from startTime, folds in endTime and startMtime, and finishes with endMtime,
      // mirroring equals.
      int hash = StringFormatter3.hashLong(this.startTime);
      int hash1 = StringFormatter3.mixLong(this.endTime, hash);
      int hash2 = StringFormatter3.mixLong(this.startMtime, hash1);
      return StringFormatter3.finishLong(this.endMtime, hash2);
   }

   @Override
   public String toString() {
      long start = this.startTime;
      long end = this.endTime;
      long startM = this.startMtime;
      long endM = this.endMtime;
      // A single builder chain that closeWithParen finishes.
      return StringFormatter3.closeWithParen(ProviderFactory.builderWithLong("Interval(startTime=", start).append(", endTime=").append(end).append(", startMtime=")
         .append(startM).append(", endMtime=").append(endM));
   }

   public Interval() {
      super(0);
   }
}
