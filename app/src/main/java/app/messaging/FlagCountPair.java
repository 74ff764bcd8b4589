/*
 * Immutable pair of a boolean flag and an int count, both set once in the constructor and both
 * used by equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagCountPair extends DataClassSuper {
   public final boolean flag;
   public final int count;

   public FlagCountPair(boolean flag, int count) {
      super(0);
      this.flag = flag;
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlagCountPair) {
            FlagCountPair that = (FlagCountPair)other;
            if (this.flag == that.flag && this.count == that.count) {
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
      // count is added to the flag's seeded hash with no extra multiplier, so the flag term and
      // the count contribute side by side.
      return BooleanHashHelper.startBooleanHash(this.flag) + this.count;
   }
}
