/*
 * Holds two flags and three millisecond times, all of which must match for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagTimes extends DataClassSuper {
   public boolean enabled;
   public long startMs;
   public boolean visible;
   public long endMs;
   public long updatedMs;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlagTimes) {
            FlagTimes that = (FlagTimes)other;
            // startMs is checked first, then both flags, then endMs and updatedMs.
            if (this.startMs == that.startMs && this.enabled == that.enabled && this.visible == that.visible && this.endMs == that.endMs && this.updatedMs == that.updatedMs) {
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
      // Hashing is a chain where each result seeds the next step, in the order startMs, enabled,
      // visible, endMs, updatedMs, the same order as in equals.
      int enabledHash = BooleanHashHelper.hashBooleanWithSeed(this.enabled, StringFormatter3.hashLong(this.startMs));
      int result = BooleanHashHelper.hashBooleanWithSeed(this.visible, enabledHash);
      result = StringFormatter3.combineLong(this.endMs, result);
      // updatedMs is folded in with mixLong, while endMs uses combineLong.
      return StringFormatter3.mixLong(this.updatedMs, result);
   }

   public FlagTimes() {
      super(0);
   }
}
