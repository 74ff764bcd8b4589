/*
 * Holds a long start and end plus a nullable Long extra, compared on all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RangeValue2 extends DataClassSuper {
   public Long extra;
   public long start;
   public long end;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RangeValue2) {
            RangeValue2 that = (RangeValue2)other;
            if (this.start == that.start && this.end == that.end && Preconditions2.areEqual(this.extra, that.extra)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The (int) casts keep only the low 32 bits of each long, so start 4294967297 hashes as 1
      // and ranges that differ only in their high bits collide; equals still compares the full
      // values.
      return ((int)this.start * 31 + (int)this.end) * 31 + StringFormatter3.hashObject(this.extra);
   }

   public RangeValue2() {
      super(0);
   }
}
