/*
 * Holds start and end times with an inclusive flag, and compares instances on all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampRange2 extends DataClassSuper {
   public long end;
   public long start;
   public boolean inclusive;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimestampRange2) {
            TimestampRange2 that = (TimestampRange2)other;
            if(this.end != that.end || this.start != that.start || this.inclusive != that.inclusive) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // end is hashed first, start is folded in, and inclusive is applied last. Equality likewise
      // checks end before start.
      return BooleanHashHelper.combineBoolean(this.inclusive, StringFormatter3.combineLong(this.start, StringFormatter3.hashLong(this.end)));
   }

   public TimestampRange2() {
      super(0);
   }
}
