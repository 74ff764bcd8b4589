/*
 * Holds two strings and a nullable Long version, all three taking part in equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleRecord extends DataClassSuper {
   public String primary;
   public String secondary;
   public Long version;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TripleRecord) {
            TripleRecord that = (TripleRecord)other;
            // All three fields must match, and the && chain returns false at the first mismatch.
            if (Preconditions2.areEqual(this.primary, that.primary) && Preconditions2.areEqual(this.secondary, that.secondary) && Preconditions2.areEqual(this.version, that.version)) {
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
      // The primary and secondary hashes are added before the 31 multiplier, so swapping primary
      // with secondary gives the same hash; the version hash is added after the multiplier.
      return (CoroutineUtils.hashString(this.primary) + MiscUtils.hashCodeOrZero(this.secondary)) * 31 + StringFormatter3.hashObject(this.version);
   }

   public TripleRecord() {
      super(0);
   }
}
