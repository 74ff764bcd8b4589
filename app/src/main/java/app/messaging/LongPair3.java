/*
 * Holds nullable boxed end and start times, compared by value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongPair3 extends DataClassSuper {
   public Long endTime;
   public Long startTime;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LongPair3) {
            LongPair3 that = (LongPair3)other;
            // The fields are boxed Long objects, so they go through Preconditions2.areEqual here
            // rather than ==, which would compare references.
            if (Preconditions2.areEqual(this.endTime, that.endTime) && Preconditions2.areEqual(this.startTime, that.startTime)) {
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
      // The hash of endTime is multiplied by 31 before the hash of startTime is added, so swapping
      // the two values usually changes the hash.
      return StringFormatter3.hashObject(this.endTime) * 31 + StringFormatter3.hashObject(this.startTime);
   }

   public LongPair3() {
      super(0);
   }
}
