/*
 * Holds a millisecond timestamp and a raw List of entries, with equals and hashCode based on both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TimedEntries extends DataClassSuper {
   public long timestampMs;
   public List entries;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TimedEntries) {
            TimedEntries that = (TimedEntries)other;
            // The long comparison runs first, so objects with different timestamps are rejected
            // without comparing the lists.
            if (this.timestampMs == that.timestampMs && Preconditions2.areEqual(this.entries, that.entries)) {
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
      // The timestamp hash is the seed, and combineObject folds the entries list into it.
      int seed = AtomicFlags.hashLong(this.timestampMs);
      return CoroutineUtils.combineObject(this.entries, seed);
   }

   public TimedEntries() {
      super(0);
   }
}
