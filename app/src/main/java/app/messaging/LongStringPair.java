/*
 * Pairs a string key with a long offset, equal when both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStringPair extends DataClassSuper {
   public String key;
   public long offset;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LongStringPair) {
            LongStringPair that = (LongStringPair)other;
            // The key comparison comes first; offset is a primitive and uses ==.
            if (Preconditions2.areEqual(this.key, that.key) && this.offset == that.offset) {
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
      // For example, a key hash of 1 and an offset hash of 5 give 1*31+5 = 36.
      return MiscUtils.hashCodeOrZero(this.key) * 31 + StringFormatter3.hashLong(this.offset);
   }

   public LongStringPair() {
      super(0);
   }
}
