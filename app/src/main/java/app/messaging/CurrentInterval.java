/*
 * Holds four long timestamps for an interval still in progress: a start pair and a last-active
 * pair, each kept as a Time and an Mtime field. Equality, hashing and text all use the order
 * startTime, startMtime, lastActiveTime, lastActiveMTime, which differs from the declaration
 * order. Keep the three methods aligned when adding fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CurrentInterval extends DataClassSuper {
   public long lastActiveMTime;
   public long lastActiveTime;
   public long startMtime;
   public long startTime;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CurrentInterval) {
            CurrentInterval that = (CurrentInterval)other;
            // Plain == on longs, so two instances are equal only when all four values match
            // exactly.
            if (this.startTime == that.startTime && this.startMtime == that.startMtime && this.lastActiveTime == that.lastActiveTime && this.lastActiveMTime == that.lastActiveMTime) {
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
      // The hash is seeded from startTime, and each later long is folded in, the last one through
      // finishLong, in the same order that equals checks them.
      int hash = StringFormatter3.hashLong(this.startTime);
      int hash1 = StringFormatter3.mixLong(this.startMtime, hash);
      int hash2 = StringFormatter3.mixLong(this.lastActiveTime, hash1);
      return StringFormatter3.finishLong(this.lastActiveMTime, hash2);
   }

   @Override
   public String toString() {
      long start = this.startTime;
      long startM = this.startMtime;
      long lastActive = this.lastActiveTime;
      long lastActiveM = this.lastActiveMTime;
      // The fields are copied to locals first and then appended to a single builder, which
      // closeWithParen finishes.
      return StringFormatter3.closeWithParen(ProviderFactory.builderWithLong("CurrentInterval(startTime=", start).append(", startMtime=").append(startM)
         .append(", lastActiveTime=").append(lastActive).append(", lastActiveMTime=").append(lastActiveM));
   }

   public CurrentInterval() {
      super(0);
   }
}
