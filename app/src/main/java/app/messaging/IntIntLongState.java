/*
 * Carries two int values and a long millisecond timestamp, all compared with ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntIntLongState extends DataClassSuper {
   public int count;
   public int index;
   public long timestampMs;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof IntIntLongState) {
               IntIntLongState state = (IntIntLongState)other;
               if (this.count == state.count && this.index == state.index && this.timestampMs == state.timestampMs) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The seed is (count * 31 + index) * 31, so count 1 and index 2 give 1023, and timestampMs
      // is folded in through EventMatcher.hashLongInto.
      return EventMatcher.hashLongInto(this.timestampMs, (this.count * 31 + this.index) * 31);
   }

   public IntIntLongState() {
      super(0);
   }
}
