/*
 * Holds start and end times as longs with an int priority, and compares instances on all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RangeRecord extends DataClassSuper {
   public long endTime;
   public long startTime;
   public int priority;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RangeRecord) {
            RangeRecord that = (RangeRecord)other;
            if(this.endTime != that.endTime || this.startTime != that.startTime || this.priority != that.priority) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // endTime is hashed first, startTime is folded in, and priority is added plainly at the end.
      // A priority change of 1 therefore shifts the hash by exactly 1.
      return this.priority + StringFormatter3.combineLong(this.startTime, StringFormatter3.hashLong(this.endTime));
   }

   public RangeRecord() {
      super(0);
   }
}
